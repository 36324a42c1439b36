/*
 * Caps the width a selected item may take in the selected-items panel. setWidthLimit stores a
 * pixel limit and asks for a new layout only when the value changes, and onMeasure then narrows
 * the width spec it hands to FrameLayout.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.Px

/**
 * Контейнер выбранного элемента в панели выбранных: не шире заданного ограничения.
 */
class SelectedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Px
    private var widthLimit: Int = 0

    /**
     * Ограничить ширину элемента значением [width], 0 - без ограничения.
     */
    fun setWidthLimit(@Px width: Int) {
        if (widthLimit != width) {
            widthLimit = width
            requestLayout()
        }
    }

    /**
     * With a limit of 200 px, a parent spec of EXACTLY 300 or UNSPECIFIED becomes AT_MOST 200, and
     * AT_MOST 150 passes through unchanged; a limit of 0 never alters the spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val spec = if (widthLimit > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width > widthLimit)) {
            MeasureSpec.makeMeasureSpec(widthLimit, MeasureSpec.AT_MOST)
        } else {
            widthMeasureSpec
        }
        super.onMeasure(spec, heightMeasureSpec)
    }
}
