/*
 * Draws a row of three dots in which one highlighted dot steps from left to right, then all three
 * stay dim for a longer pause. While the view is attached, a main-thread Handler keeps re-posting
 * mRunnable. Each run rotates a four-entry dot list and invalidates the view. onDraw paints only
 * the first three entries, so the fourth slot acts as an off-screen position. onMeasure computes
 * the horizontal offset that centres the row, so drawing relies on it having run.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.indicator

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

/**
 * Индикатор ожидания из светящихся кружков.
 *
 * @param context контекст, в котором находится view.
 * @param attrs   набор атрибутов из xml.
 */
class ProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.progressIndicatorStyle,
    @StyleRes defStyleRes: Int = R.style.VideoCallProgressIndicatorStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Number of steps in one cycle, equal to the size of listDots (four). It is used to wrap
     * counter.
     */
    private val countCycle
        get() = this.listDots.size

    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Trace from the initial list [last, last, last, first]. Runs 1 to 3 light dots 0, 1 and 2,
     * each followed by a wait of mJumpingSpeed. Run 4 moves the highlight into the hidden fourth
     * slot and wraps counter to 0, so the next step waits mJumpingPauseSpeed instead (100 and 600
     * ms by default).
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
    private var counter = 0
    private var mDotSize = 0f
    private var mSpacing = 0f
    private var mJumpingSpeed: Long = 0
    private var mJumpingPauseSpeed: Long = 0
    /**
     * Horizontal offset of the first dot that centres the row, computed in onMeasure. Inside this
     * class it shadows the View padding getter of the same name.
     */
    private var paddingLeft = 0f
    private var firstDotColor: Paint
    private var middleDotColor: Paint
    private var lastDotColor: Paint
    private var listDots: List<Dot>

    inner class Dot(
        var paint: Paint
    )

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressIndicatorView, defStyleAttr, defStyleRes
        )
        mDotSize = array.getDimensionPixelSize(
            R.styleable.ProgressIndicatorView_dotSize,
            12
        ).toFloat()
        mSpacing = array.getDimensionPixelSize(
            R.styleable.ProgressIndicatorView_spacing,
            10
        ).toFloat()
        mJumpingSpeed = array.getInt(
            R.styleable.ProgressIndicatorView_jumpingSpeed,
            DEFAULT_SPEED_VALUE
        ).toLong()
        mJumpingPauseSpeed = array.getInt(
            R.styleable.ProgressIndicatorView_jumpingPauseSpeed,
            DEFAULT_PAUSE_SPEED_VALUE
        ).toLong()
        firstDotColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = array.getColor(
                R.styleable.ProgressIndicatorView_firstDotColor,
                Color.WHITE
            )
        }
        middleDotColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = array.getColor(
                R.styleable.ProgressIndicatorView_middleDotColor,
                Color.GRAY
            )
        }
        lastDotColor = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = array.getColor(
                R.styleable.ProgressIndicatorView_lastDotColor,
                Color.BLACK
            )
        }
        // The highlighted Paint starts in the hidden last slot, so the first rotation lights the
        // leftmost dot.
        listDots = listOf(Dot(lastDotColor), Dot(lastDotColor), Dot(lastDotColor), Dot(firstDotColor))
        array.recycle()
        setWillNotDraw(false)
    }

    private fun move() {
        // Rotating by one moves every entry one index to the right and wraps the last entry to
        // index 0.
        Collections.rotate(listDots, MOVE_VALUE)
        invalidate()
    }

    private fun startProgress() {
        // Clears any pending run first, so repeated attaches never start a second loop.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.post(mRunnable)
    }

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
        var paddingLeft = paddingLeft
        val cy = measuredHeight * 0.5f
        val radius = mDotSize * 0.5f
        // Only the first three entries are drawn, each shifted right by dot size plus spacing.
        listDots.take(3).forEach {
            canvas.drawCircle(paddingLeft + radius, cy, radius, it.paint)
            paddingLeft += mDotSize + mSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: a width of 100 px with dot 12 and spacing 10 gives (100 - 56) / 2 = 22 px
        // before the first dot.
        paddingLeft = (measuredWidth - (mDotSize * 3 + mSpacing * 2)) * 0.5f
    }

    companion object {
        private const val DEFAULT_SPEED_VALUE = 100
        private const val DEFAULT_PAUSE_SPEED_VALUE = 600
        private const val MOVE_VALUE = 1
    }
}
