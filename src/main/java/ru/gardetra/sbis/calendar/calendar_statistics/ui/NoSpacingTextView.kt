/*
 * Makes a TextView fit its width to the text that was actually laid out, trimming the empty space
 * that wrapping leaves on the right. A normal measure runs first, then a second, capped measure
 * runs only when the widest line is narrower than the first result.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class NoSpacingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Shrinks the measured width to the widest text line unless the width is exact.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass builds the layout whose line widths are read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An EXACTLY width is fixed by the parent and must not be changed.
        if (widthMode == MeasureSpec.EXACTLY) return
        val layout = layout
        val lineCount = layout.lineCount
        if (lineCount > 0) {
            var textRealMaxWidth = 0f
            for (n in 0 until lineCount) textRealMaxWidth = textRealMaxWidth.coerceAtLeast(layout.getLineWidth(n))
            // Rounds up so fractional widths never clip a glyph, e.g. 120.3 becomes 121.
            val width: Int = ceil(textRealMaxWidth.toDouble()).toInt()
            // The height spec is passed through unchanged, and only the width is capped.
            if (width < measuredWidth) super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                heightMeasureSpec
            )
        }
    }
}
