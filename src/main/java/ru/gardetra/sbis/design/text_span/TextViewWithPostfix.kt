/*
 * Shows one line made of a main text and a postfix. setTextWithPostfix stores both parts and
 * displays their concatenation. onMeasure then checks that line against the measured width and, if
 * it overflows, ellipsizes only the main text so that the postfix stays whole.
 */
package ru.gardetra.sbis.design.text_span

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Однострочное текстовое поле, в котором при нехватке места сокращается основной текст,
 * а постфикс (например, счётчик) остаётся видимым целиком.
 */
open class TextViewWithPostfix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Kept apart from the displayed text so each measure rebuilds the line from the untruncated
     * main text.
     */
    private var mainText: CharSequence = ""
    private var postfix: CharSequence = ""

    init {
        maxLines = 1
    }

    /**
     * Установить основной текст [text] и постфикс [postfix].
     */
    fun setTextWithPostfix(text: CharSequence?, postfix: CharSequence?) {
        mainText = text ?: ""
        // A non-null postfix gets a leading space, e.g. "5" becomes " 5"; null gives an empty
        // postfix, which makes onMeasure skip truncation.
        this.postfix = postfix?.let { " $it" } ?: ""
        super.setText(mainText.toString() + this.postfix, BufferType.NORMAL)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width left for text after compound paddings; a value of zero or less makes measurement
        // stop here.
        val available = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0 || postfix.isEmpty()) return
        val postfixWidth = paint.measureText(postfix, 0, postfix.length)
        val full = mainText.toString() + postfix
        if (StaticLayout.getDesiredWidth(full, paint) > available) {
            // e.g. 200 px available and a 30 px postfix leave 170 px for the ellipsized main text.
            val ellipsized = TextUtils.ellipsize(mainText, paint, available - postfixWidth, TextUtils.TruncateAt.END)
            super.setText(ellipsized.toString() + postfix, BufferType.NORMAL)
        } else if (text.toString() != full) {
            // Restores the untruncated line once it fits again, e.g. after the view widens; the
            // comparison avoids setting identical text on every measure.
            super.setText(full, BufferType.NORMAL)
        }
    }
}
