/*
 * Draws three filled rounded bars side by side, centered in the view, whose heights follow the
 * last value given to setSpeechValue. onMeasure centers the group horizontally and gives each Dot
 * a height cap as a share of the view height. onDraw then asks every Dot for its current height
 * and centers that bar vertically. setSpeechValue only stores the value and invalidates the view,
 * so the next redraw picks it up. No bar is ever drawn shorter than the dot size.
 */
package ru.gardetra.sbis.videocall.ui.views.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import ru.gardetra.sbis.videocall.R

/**
 * Индикатор речи(Анимация сигнала "слышу вас")
 */
class SpeechIndicatorView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.speechIndicatorStyle,
    @StyleRes defStyleRes: Int = R.style.VideoCallSpeechIndicatorStyle
) : View(context, attrSet, defStyleAttr, defStyleRes) {

    companion object {
        const val DEFAULT_DOT_SIZE = 12
        const val DEFAULT_SPACE_SIZE = 10
        /**
         * The centering math in onMeasure assumes this count matches the number of Dot entries
         * built in init.
         */
        const val DOTS_COUNT = 3
    }

    private var marginLeft: Float = 0f
    private var speechValue: Float = 0f
    private var mDotSize: Float = 0f
    private var mSpacing: Float = 0f
    private lateinit var dotColorPaint: Paint
    private lateinit var listDots: List<Dot>

    init {
        val typeArray: TypedArray =
            context.theme.obtainStyledAttributes(attrSet, R.styleable.SpeechIndicatorView, defStyleAttr, defStyleRes)
        // When the style does not set size or spacing, the defaults are used as raw pixel values.
        mDotSize = typeArray.getDimensionPixelSize(
            R.styleable.SpeechIndicatorView_dotSize, DEFAULT_DOT_SIZE
        ).toFloat()

        mSpacing = typeArray.getDimensionPixelSize(
            R.styleable.SpeechIndicatorView_spacing, DEFAULT_SPACE_SIZE
        ).toFloat()

        dotColorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotColorPaint.style = Paint.Style.FILL

        dotColorPaint.color =
            typeArray.getColor(R.styleable.SpeechIndicatorView_connectedDotsColor, Color.GREEN)

        // The middle bar gets a larger share of the view height than the two outer bars.
        listDots = listOf(
            Dot(dotSize = mDotSize, maxValueHeight = 0.45f),
            Dot(dotSize = mDotSize, maxValueHeight = 0.6f),
            Dot(dotSize = mDotSize, maxValueHeight = 0.45f)
        )
        typeArray.recycle()
        // Clears the will-not-draw flag so that onDraw is called.
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The leftover width is split evenly on both sides. For example, width 100, dot size 12
        // and spacing 10 give (100 - 56) * 0.5 = 22.
        marginLeft = ((measuredWidth) - (mDotSize * DOTS_COUNT + mSpacing * (DOTS_COUNT - 1))) * 0.5f
        listDots.forEach { it.changeMaxDotHeight(measuredHeight) }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var startLeftPos = marginLeft
        listDots.forEach {
            val dotHeight = it.calculateHeight(speechValue)
            val marginTop = (measuredHeight - dotHeight) * 0.5f
            val rectF: RectF = RectF(
                startLeftPos,
                marginTop,
                mDotSize + startLeftPos,
                dotHeight + marginTop
            )
            canvas.drawRoundRect(rectF, mDotSize, mDotSize, dotColorPaint)//рисуем листы
            startLeftPos += mDotSize + mSpacing
        }
    }

    fun setSpeechValue(value: Float) {
        speechValue = value
        invalidate()
    }

    /**
     * Лист представляющий левую/правую часть сигнала
     */
    inner class Dot(private val dotSize: Float, private val maxValueHeight: Float) {
        /**
         * Until onMeasure sets it, the cap equals dotSize, so any value up to 1 yields the minimum
         * height.
         */
        private var maxDotHeight: Float = dotSize

        /**
         * Каждый листок двигается по свому. Вычисляем его отклонение исходя из входящего параметра
         */
        fun calculateHeight(
            speechValue: Float,
        ): Float {
            // Example: a view height of 100 and a share of 0.6 give a cap of 60. A value of 0.5
            // yields 30, while a value of 0.1 yields 6, which is raised to the dot size of 12.
            val computeHeight = speechValue * maxDotHeight
            return if (computeHeight < dotSize) {
                dotSize
            } else
                computeHeight
        }

        fun changeMaxDotHeight(parentHeight: Int) {
            maxDotHeight = parentHeight * maxValueHeight
        }
    }
}
