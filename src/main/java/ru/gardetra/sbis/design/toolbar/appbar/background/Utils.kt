/*
 * Chooses how a view's background is applied: a DraweeView whose hierarchy is a
 * GenericDraweeHierarchy gets DraweeViewBackgroundStrategy with the optional aspect ratio
 * listener, and any other View gets DefaultBackgroundStrategy.
 */
package ru.gardetra.sbis.design.toolbar.appbar.background

import android.view.View

import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView

/**
 * Разрешение стратегии наложения фона.
 */
internal fun View.resolveBackgroundStrategy(aspectRatioChangeListener: AspectRatioChangeListener?): BackgroundStrategy {
    return when (this) {
        is DraweeView<*> -> {
            val hierarchy = hierarchy as? GenericDraweeHierarchy
            if (hierarchy != null) {
                // The unchecked cast rests on the hierarchy type check just above.
                @Suppress("UNCHECKED_CAST")
                DraweeViewBackgroundStrategy(
                    this as DraweeView<GenericDraweeHierarchy>,
                    aspectRatioChangeListener = aspectRatioChangeListener
                )
            } else {
                // A DraweeView with any other hierarchy fails fast instead of falling back to the
                // default strategy.
                throw IllegalArgumentException("Unsupported DraweeHierarchy ${this.hierarchy::class}")
            }
        }
        else -> DefaultBackgroundStrategy(this)
    }
}
