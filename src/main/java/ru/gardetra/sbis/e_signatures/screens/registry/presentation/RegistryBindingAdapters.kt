/*
 * Data-binding attribute fitContent for StubView: when it is true, the height becomes
 * WRAP_CONTENT, and MATCH_PARENT by WRAP_CONTENT params are created if the view has none; when it
 * is false, the layout is left as it is.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.stubview.StubView

/**
 * С [isFit] высота заглушки подгоняется под её содержимое.
 */
@BindingAdapter("fitContent")
fun StubView.setFitContent(isFit: Boolean) {
    if (isFit) {
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )).apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }
}
