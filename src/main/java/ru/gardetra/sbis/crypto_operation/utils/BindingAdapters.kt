/*
 * Binds the isPlaceholder layout attribute to a SkeletonView, showing or hiding its skeleton only
 * when the requested state differs from the current one.
 */
package ru.gardetra.sbis.crypto_operation.utils

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.skeleton_view.SkeletonView

/**
 * Адаптер для скелетона.
 *
 * @param isVisible отображен ли скелетон
 */
@BindingAdapter("isPlaceholder")
fun SkeletonView.setIsPlaceholder(isVisible: Boolean) {
    if (isVisible && !isSkeletonActive) {
        showSkeleton()
    } else if (!isVisible && isSkeletonActive) {
        hideSkeleton()
    }
}
