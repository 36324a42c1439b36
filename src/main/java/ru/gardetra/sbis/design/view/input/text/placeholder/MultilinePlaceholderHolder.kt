/*
 * Keeps a placeholder TextLayout for a multi-line input, copying paint, hint color, gravity and
 * compound padding from a MaskEditText, and shows it only while the input's value is empty.
 * updateText stores the text and recomputes visibility, updateVisibility recomputes it from the
 * stored text, and maxLines forwards straight to the layout.
 */
package ru.gardetra.sbis.design.view.input.text.placeholder

import android.text.Layout
import android.text.TextUtils
import android.view.Gravity
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.MaskEditText

/**
 * Encapsulates placeholder layout work.
 *
 */
internal class MultilinePlaceholderHolder {

    /** [TextLayout] of placeholder. */
    val textLayout: TextLayout = TextLayout {
        ellipsize = TextUtils.TruncateAt.END
        includeFontPad = false

        // Stays hidden until updateText or updateVisibility sees non-empty placeholder text
        // together with an empty value.
        isVisible = false
    }

    /** Maximum number lines that can process the text. */
    var maxLines: Int
        get() = textLayout.maxLines
        set(value) {
            textLayout.configure { maxLines = value }
        }

    /**
     * Update placeholder style with [inputView].
     */
    fun updateStyle(inputView: MaskEditText) {
        textLayout.configure {
            // The paint is copied first, so the hint color set next overrides the input's text
            // color.
            paint.set(inputView.paint)
            paint.color = inputView.currentHintTextColor
            alignment = inputView.gravity.toLayoutAlignment()
            verticalGravity = inputView.gravity
            includeFontPad = inputView.includeFontPadding
            padding = TextLayout.TextLayoutPadding(
                inputView.compoundPaddingLeft,
                inputView.compoundPaddingTop,
                inputView.compoundPaddingRight,
                inputView.compoundPaddingBottom
            )
        }
    }

    /**
     * Update placeholder text and visibility.
     */
    fun updateText(text: CharSequence, isEmptyValue: Boolean) = textLayout.configure {
        this.text = text
        isVisible = text.isNotEmpty() && isEmptyValue
    }

    /**
     * Update visibility.
     */
    fun updateVisibility(isEmptyValue: Boolean) = textLayout.configure {
        // Reads the stored text, so an empty placeholder keeps the layout hidden even when the
        // value is empty.
        isVisible = text.isNotEmpty() && isEmptyValue
    }

    /** How to position the text. */
    internal fun Int.toLayoutAlignment(): Layout.Alignment =
        when (this and Gravity.HORIZONTAL_GRAVITY_MASK) {
            // Masking drops the vertical bits, so Gravity.CENTER reduces to CENTER_HORIZONTAL and
            // centers the text.
            Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER

            Gravity.END, Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE

            else -> Layout.Alignment.ALIGN_NORMAL
        }
}
