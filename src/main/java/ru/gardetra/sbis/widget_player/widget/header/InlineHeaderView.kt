package ru.gardetra.sbis.widget_player.widget.header

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import ru.gardetra.sbis.widget_player.converter.style.FloatPosition
import ru.gardetra.sbis.widget_player.layout.inline.InlineLayout

/**
 * Inline layout of header.
 */
@SuppressLint("ViewConstructor")
internal class InlineHeaderView(context: Context) : InlineLayout(context) {

    private var bottomLinePaint: Paint? = null
        set(value) {
            // The view redraws only when the paint actually changes, so repeated renders with the
            // same paint cost nothing.
            if (field != value) {
                field = value
                invalidate()
            }
        }

    init {
        // Layouts may skip onDraw by default. Clearing this flag makes the bottom line get drawn.
        setWillNotDraw(/* willNotDraw = */ false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        bottomLinePaint?.let { paint ->
            val lineWidth = paint.strokeWidth
            var lineRight = width
            // The line's y is one stroke width above the bottom edge. For example, height 100 with
            // stroke 2 gives y = 98.
            val lineTop = height - lineWidth
            var lineLeft = 0
            // Shorten the line on the side occupied by a floating view that reaches below it
            val insets = measuredFloatingViewInsets
                .takeUnless { it.isConsumed || it.unconsumedHeight <= lineTop }
            if (insets != null) {
                when (insets.position) {
                    // A left float 120 px wide starts the line at 120. A right float of 120 px in
                    // a width of 1000 ends it at 880.
                    FloatPosition.LEFT -> lineLeft = insets.unconsumedWidth
                    FloatPosition.RIGHT -> lineRight = width - insets.unconsumedWidth
                }
            }

            canvas.drawLine(lineLeft.toFloat(), lineTop, lineRight.toFloat(), lineTop, paint)
        }
    }

    /**
     * Sets header bottom line.
     *
     * @param lineSpacing Space between the content line and the header line,
     * pixel value. Bottom padding will be equal to [lineSpacing].
     * @param paint Paint with style for line drawing.
     */
    fun setBottomLine(lineSpacing: Int, paint: Paint?) {
        // Only the bottom padding changes. It reserves the line spacing below the content, where
        // the line is drawn.
        setPadding(paddingLeft, paddingTop, paddingRight, lineSpacing)
        bottomLinePaint = paint
    }
}
