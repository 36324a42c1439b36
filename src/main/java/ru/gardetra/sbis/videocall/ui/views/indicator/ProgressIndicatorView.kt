/*
 * Draws a three-dot loading animation that steps on the main looper while the view is attached. A
 * list of four dots, three with the last color and one with the first color, is rotated by one on
 * each tick, and only the first three are drawn. The first-color dot therefore walks across the
 * row and then leaves the row for one step. After each full rotation, the next tick waits the
 * pause delay instead of the normal one.
 */
package ru.gardetra.sbis.videocall.ui.views.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

import androidx.annotation.StyleRes

import java.util.Collections

import ru.gardetra.sbis.videocall.R

class ProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.progressIndicatorStyle,
    @StyleRes defStyleRes: Int = R.style.VideoCallProgressIndicatorStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {

    inner class Dot(var paint: Paint)

    private var counter = 0
    /**
     * Horizontal offset that centers the three-dot row, recomputed in onMeasure; it is not the
     * View padding.
     */
    private var paddingLeft = 0f

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Each tick rotates, then advances counter modulo the dot count. With 4 dots, counter returns
     * to 0 on every fourth tick, while all three visible dots have the last color, and that
     * reschedule uses the pause delay (600 ms by default) instead of the 100 ms step.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            move()
            counter++
            counter %= countCycle
            val speed = if (counter == 0) mJumpingPauseSpeed else mJumpingSpeed
            mHandler.postDelayed(this, speed)
        }
    }

    private var mDotSize = 0f
    private var mSpacing = 0f
    private var mJumpingSpeed: Long = 0L
    private var mJumpingPauseSpeed: Long = 0L
    private lateinit var firstDotColor: Paint
    private lateinit var middleDotColor: Paint
    private lateinit var lastDotColor: Paint

    private lateinit var listDots: List<Dot>

    init {
        // The constructor's defStyleAttr and defStyleRes supply values not set in attrs.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressIndicatorView,
            defStyleAttr, defStyleRes
        ).apply {
            // Size and spacing defaults are raw pixel counts, not dp.
            mDotSize = getDimensionPixelSize(
                R.styleable.ProgressIndicatorView_dotSize,
                12
            ).toFloat()
            mSpacing = getDimensionPixelSize(
                R.styleable.ProgressIndicatorView_spacing,
                10
            ).toFloat()
            mJumpingSpeed = getInt(
                R.styleable.ProgressIndicatorView_jumpingSpeed,
                DEFAULT_SPEED_VALUE
            ).toLong()
            mJumpingPauseSpeed = getInt(
                R.styleable.ProgressIndicatorView_jumpingPauseSpeed,
                DEFAULT_PAUSE_SPEED_VALUE
            ).toLong()
            firstDotColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = getColor(
                    R.styleable.ProgressIndicatorView_firstDotColor,
                    Color.WHITE
                )
            }
            middleDotColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = getColor(
                    R.styleable.ProgressIndicatorView_middleDotColor,
                    Color.GRAY
                )
            }
            lastDotColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = getColor(
                    R.styleable.ProgressIndicatorView_lastDotColor,
                    Color.BLACK
                )
            }


            // Must hold at least three dots because onDraw draws three, and its size also sets the
            // cycle length.
            listDots = listOf(
                Dot(lastDotColor),
                Dot(lastDotColor),
                Dot(lastDotColor),
                Dot(firstDotColor)
            )
            recycle()
        }

        // Ensures onDraw is called for this view.
        setWillNotDraw(false)

    }

    private val countCycle: Int
        get() = listDots.size

    private fun move() {
        Collections.rotate(listDots, MOVE_VALUE)
        invalidate()
    }

    /**
     * Clearing pending callbacks first keeps a single tick chain even if attach happens twice.
     */
    private fun startProgress() {
        mHandler.removeCallbacksAndMessages(null)
        mHandler.post(mRunnable)
    }

    /**
     * Stopping on detach removes the pending tick, so the handler no longer references this view.
     */
    private fun stopProgress() {
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startProgress()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopProgress()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The x of each dot's left edge, starting at the centering offset and advancing by
        // mDotSize + mSpacing.
        var top = paddingLeft
        val centerY = measuredHeight * 0.5f
        val radius = mDotSize * 0.5f
        listDots.take(3).forEach { dot ->
            canvas.drawCircle(
                top + radius,
                centerY,
                radius,
                dot.paint
            )
            top += mDotSize + mSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: width 100, dot 12 and spacing 10 give (100 - 56) / 2 = 22 px left offset.
        paddingLeft = (measuredWidth - (3 * mDotSize + 2 * mSpacing)) * 0.5f
    }

    companion object {
        private const val DEFAULT_SPEED_VALUE = 100
        private const val DEFAULT_PAUSE_SPEED_VALUE = 600
        private const val MOVE_VALUE = 1
    }
}
