/*
 * A single-line text view that fades the tail of its text to transparent when the text is wider
 * than the view. setText records the measured text width, and onLayout compares it with the
 * laid-out width. When the view is narrower, a horizontal gradient shader from the current text
 * color to transparent is installed on the paint over the last gradient_size pixels.
 */
package ru.gardetra.sbis.notification_ui.view.costinformationview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import ru.gardetra.sbis.design.R

/**
 * View для отображения суммы с градиентом.
 */
class SingleLineGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * The pixel width of the whole current text as measured by paint; it is 0 for null text.
     */
    private var textWidth: Float = 0f

    init {
        setSingleLine()
        maxLines = 1
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Example: with width 300 and gradient_size 40, the fade runs from x 260 to 300. With
        // width 30, start is 0 and the whole width fades.
        if (changed && width < textWidth) {
            val gradientSize = resources.getDimensionPixelSize(R.dimen.gradient_size)
            val start = if (width > gradientSize) width - gradientSize else 0
            val textShader = LinearGradient(
                start.toFloat(), 0f, width.toFloat(), 0f,
                currentTextColor, Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            paint.shader = textShader
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Measured from the plain string with the paint as it is now, so spans and later text size
        // changes are not reflected.
        textWidth = text?.let { paint.measureText(text.toString()) } ?: 0f
    }

}
