/*
 * Data-binding adapters for layout from XML: one stretches a view to its parent's width when a
 * flag is set; the other sets padding from dimension resource IDs, keeping each side's current
 * padding when no ID is given.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter

@BindingAdapter("isNeedMaxWidthSize")
fun isNeedMaxWidthSize(view: View, needMaxWidth: Boolean) {
    // When false, nothing changes, so a width set elsewhere is kept.
    if (needMaxWidth) {
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back makes the view request a new layout, so the width takes
        // effect.
        view.layoutParams = layoutParams
    }
}

/**
 * Устанавливает отступы вокруг View. Значения передаются в виде ресурсов.
 * Если через XML не передано значение (по умолчанию "0"), то используется текущее значение отступа View.
 */
@BindingAdapter("paddingLeft", "paddingRight", "paddingTop", "paddingBottom", requireAll = false)
fun setPaddingRes(
    view: View,
    @DimenRes paddingLeft: Int,
    @DimenRes paddingRight: Int,
    @DimenRes paddingTop: Int,
    @DimenRes paddingBottom: Int
) {
    val resources = view.context.resources
    // setPadding takes left, top, right, bottom, which is a different order from this adapter's
    // parameters.
    view.setPadding(
        if (paddingLeft != 0) resources.getDimensionPixelOffset(paddingLeft) else view.paddingLeft,
        if (paddingTop != 0) resources.getDimensionPixelSize(paddingTop) else view.paddingTop,
        if (paddingRight != 0) resources.getDimensionPixelOffset(paddingRight) else view.paddingRight,
        if (paddingBottom != 0) resources.getDimensionPixelSize(paddingBottom) else view.paddingBottom
    )
}
