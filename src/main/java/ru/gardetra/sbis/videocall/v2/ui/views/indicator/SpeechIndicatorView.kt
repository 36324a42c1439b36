/*
 * Draws three vertical rounded bars whose heights follow a speech level set through
 * setSpeechValue. onMeasure centres the row horizontally and gives each Dot its maximum height as
 * a fraction of the view height (0.45, 0.6, 0.45). onDraw then asks each Dot for its current
 * height and centres that bar vertically.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import ru.gardetra.sbis.videocall.R

/**
 * Три прыгающих кружка индикатора речи.
 *
 * @param context контекст, в котором находится view.
 * @param attrs   набор атрибутов из xml.
 */
class SpeechIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.speechIndicatorStyle,
    @StyleRes defStyleRes: Int = R.style.VideoCallSpeechIndicatorStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var mDotSize = 0f
    private var mSpacing = 0f
    private var paddingLeft = 0f
    private var dotColorPaint: Paint
    private var listDots: List<Dot>
    private var speechValue: Float = 0f

    inner class Dot(
        private val dotSize: Float,
        private val maxValueHeight: Float
    ) {
        /**
         * Equals dotSize until changeMaxDotHeight runs during onMeasure.
         */
        private var maxDotHeight = dotSize

        /**
         * Scales the maximum height by the level and enforces only a lower bound. In a 100 px tall
         * view the middle bar's maximum is 60, so level 0.5 gives 30. Level 0.1 gives 6, which is
         * raised to the 12 px dot size. A level above 1 gives a bar taller than the maximum.
         */
        fun calculateHeight(speechValue: Float): Float {
            val calculatedHeight = speechValue * maxDotHeight
            return if (calculatedHeight < dotSize) dotSize else calculatedHeight
        }

        fun changeMaxDotHeight(parentHeight: Int) {
            // The fraction passed at construction times the measured height of the view.
            maxDotHeight = maxValueHeight * parentHeight
        }
    }

    init {
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SpeechIndicatorView, defStyleAttr, defStyleRes)
        mDotSize = array.getDimensionPixelSize(
            R.styleable.SpeechIndicatorView_dotSize,
            DEFAULT_DOT_SIZE
        ).toFloat()
        mSpacing = array.getDimensionPixelSize(
            R.styleable.SpeechIndicatorView_spacing,
            DEFAULT_SPACE_SIZE
        ).toFloat()
        dotColorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = array.getColor(
                R.styleable.SpeechIndicatorView_connectedDotsColor, Color.GREEN
            )
        }
        listDots = listOf(Dot(mDotSize, 0.45f), Dot(mDotSize, 0.6f), Dot(mDotSize, 0.45f))
        array.recycle()
        setWillNotDraw(false)
    }

    /**
     * A new RectF is built for each bar on every draw, and the annotation keeps lint from flagging
     * that allocation.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var paddingLeft = paddingLeft
        for (dot in listDots) {
            val currentHeight = dot.calculateHeight(speechValue)
            // Centres the bar vertically so it grows equally upward and downward.
            val top = (measuredHeight - currentHeight) * 0.5f
            val bounds = RectF(paddingLeft, top, mDotSize + paddingLeft, currentHeight + top)
            canvas.drawRoundRect(bounds, mDotSize, mDotSize, dotColorPaint)
            paddingLeft += mDotSize + mSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: a width of 100 px with dot 12 and spacing 10 gives (100 - 56) / 2 = 22 px
        // before the first bar.
        paddingLeft = (measuredWidth - (mDotSize * DOTS_COUNT + mSpacing * (DOTS_COUNT - 1))) * 0.5f
        for (dot in listDots) {
            dot.changeMaxDotHeight(measuredHeight)
        }
    }

    /**
     * Stores the level without clamping and schedules a redraw. Bar heights are recomputed from it
     * only in onDraw.
     */
    fun setSpeechValue(value: Float) {
        speechValue = value
        invalidate()
    }

    companion object {
        const val DEFAULT_SPACE_SIZE = 10
        const val DEFAULT_DOT_SIZE = 12
        const val DOTS_COUNT = 3
    }
}
