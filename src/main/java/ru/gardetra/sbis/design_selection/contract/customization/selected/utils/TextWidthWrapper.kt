/*
 * Measures like a FrameLayout, then replaces only the width. The new width is what the first child
 * TextView needs to show its whole text on one line, plus its start and end padding. The measured
 * height stays as the FrameLayout computed it.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected.utils

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.children

import kotlin.jvm.JvmOverloads

/**
 * FrameLayout с принудительным расчётом ширины текста. Необходим для расчёта ширины дочеоернего также w:wrap_content TextView.
 */
class TextWidthWrapper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defAttrStyle: Int = 0,
    @StyleRes defResStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle, defResStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // super.onMeasure runs first so the child has been measured and has a layout to read.
        // first() throws if there are no children, and the cast throws if the first child is not a
        // TextView.
        val child = children.first() as TextView

        val width = child.paddingStart +
                Layout.getDesiredWidth(child.layout.text, child.paint) +
                child.paddingEnd

        // The float width is cut to an Int, so 10 + 83.6 + 10 = 103.6 gives a width of 103.
        setMeasuredDimension(width.toInt(), measuredHeight)
    }
}
