/*
 * Draws a row of vertical bars whose heights come either from a stored waveform (setWaveform) or
 * from live amplitudes fed in while recording (addDynamicAmplitude), split by a thumb position
 * into bars drawn with mainPaint before it and paintOuter after it. Touches passed to onTouch move
 * the thumb once a horizontal drag is recognised and report progress to the delegate, while
 * setProgress positions it from outside whenever no drag is under way. Progress set before the
 * bounds have a width is kept in pendingProgress and applied in setBounds. In dynamic mode draw
 * keeps invalidating itself to animate bars shifting as new values arrive.
 */
package ru.gardetra.sbis.design.audio_player_view.view.player.children

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.custom_view_tools.utils.SimplePaint
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Ширина бара
 */
private const val BAR_WIDTH_DP = 2f

/**
 * The gap equals the bar width, so each bar takes twice its width; if dp gives 4 px, the pitch is
 * 8 px and a 200 px wide bounds holds 25 bars.
 */
private const val BAR_INTER_SPACE_DP = BAR_WIDTH_DP

/**
 * Максимальное значение уровня громкости графика
 */
private const val MAX_WAVEFORM_VALUE = 63f

/**
 * Drawable, который рисует линейный график, состоящий из нескольких вертикальных линий (бар - bar).
 * Может отображаться аудиоволна.
 * Поддерживает перетаскивание ползунка через [onTouch], рисует столько баров, сколько помещается по ширине.
 */
internal class WaveformDrawable(
    context: Context
) : Drawable() {

    /**
     * Amplitudes are averaged over 350 ms windows, and each shift animates over 350 ms plus a zero
     * pause, which is the divisor used in draw.
     */
    companion object {
        private const val DYNAMIC_BAR_ACCUMULATION_MS = 350L
        private const val DYNAMIC_BAR_TRANSFORMATION_MS = 350L
        private const val BAR_TRANSFORMATION_END_PAUSE_MS = 0L
    }

    /**
     * Kept as whole pixels, so getBarCount can use integer division.
     */
    private val barWidthDp: Int = context.resources.dp(BAR_WIDTH_DP)
    private val barInterSpaceDp: Int = context.resources.dp(BAR_INTER_SPACE_DP)

    /**
     * thumbX runs from 0 to the bounds width; thumbDX holds the x of the last ACTION_DOWN.
     */
    private var thumbX: Int = 0
    private var thumbDX: Int = 0

    /** Смещение графика по горизонтали */
    var translationX = 0f
    private var translationY = 0f

    /**
     * The touch-down point; both are set to -1 once a drag is recognised, so the direction test in
     * ACTION_MOVE runs only once per gesture.
     */
    private var startX = 0f
    private var startY = 0f
    private var startDragging = false

    /**
     * Bar heights as fractions of the bounds height, leftmost first; in dynamic mode the newest
     * average is inserted at index 0.
     */
    private var barScaleList: MutableList<Float> = mutableListOf()

    private var isDynamic = false

    /**
     * Статус "на паузе"
     */
    private var isPaused = false
    /**
     * Zero means dynamic recording has not started yet; the first addDynamicAmplitude call sets
     * it.
     */
    private var dynamicRecordStartTime: Long = 0

    /**
     * Признак активного состояния
     */
    private var isActive: Boolean = false

    /**
     * Делегат, который вызывается при изменении состояния.
     */
    var delegate: SeekBarDelegate? = null

    /**
     * When false, onTouch consumes nothing.
     */
    var isClickable: Boolean = true

    /**
     * Прозрачность элементов Drawable
     */
    private var paintAlpha = 255
        set(value) {
            // While active the outer paint is dimmed to 40%, so an alpha of 255 gives it 102.
            field = value
            paintOuter.alpha = if (isActive) (value * 0.4).toInt() else value
            mainPaint.alpha = value
        }

    /**
     * Слушатель доступности перемотки [WaveformDrawable]
     */
    var isAvailable: (() -> Boolean)? = null

    /**
     * Возвращает true, если SeekBar в данный момент перетаскивается.
     */
    var isDragging: Boolean = false
        private set

    /**
     * Round caps extend each line by half the stroke width at both ends, which the clip in draw
     * allows for.
     */
    private val mainPaint: SimplePaint = SimplePaint {
        style = Paint.Style.STROKE
        strokeWidth = barWidthDp.toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    private val paintOuter: SimplePaint = SimplePaint {
        style = Paint.Style.STROKE
        strokeWidth = barWidthDp.toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    /** Цвет линии графика */
    @ColorInt
    var seekBarColor: Int = StyleColor.INFO.getColor(context)
        set(value) {
            field = value
            paintOuter.color = value
            mainPaint.color = value
            invalidateSelf()
        }

    /**
     * Property initialisers do not run the setter, so both paints are coloured here.
     */
    init {
        paintOuter.color = seekBarColor
        mainPaint.color = seekBarColor
    }

    /**
     * Samples of the current window, when the running shift animation began, and its progress from
     * 0 to 1, where 1 means the bars have settled.
     */
    private var dynamicRawList = mutableListOf<Float>()
    private var dynamicProgressStartTimeMs = 0L
    private var dynamicBarTransformationProgress = 1f
    private var dynamicInterpolator = AccelerateDecelerateInterpolator()

    private var pendingProgress = 0f

    /**
     * The first call only starts timing and switches on dynamic mode, and its value is dropped.
     * Once 350 ms have passed and samples exist, their mean is pushed in as the new first bar, for
     * example 0.2, 0.4 and 0.6 give 0.4. The animation and window then restart, and the incoming
     * sample, clamped to 0..1, goes into the new window.
     */
    fun addDynamicAmplitude(@FloatRange(from = 0.0, to = 1.0) value: Float) {
        if (dynamicRecordStartTime == 0L) {
            isDynamic = true
            dynamicRecordStartTime = System.currentTimeMillis()
            return
        }
        if (System.currentTimeMillis() - dynamicRecordStartTime >= DYNAMIC_BAR_ACCUMULATION_MS && dynamicRawList.isNotEmpty()) {
            val average = dynamicRawList.sum() / dynamicRawList.size
            barScaleList.add(0, average)
            dynamicProgressStartTimeMs = System.currentTimeMillis()
            dynamicBarTransformationProgress = 0f
            dynamicRawList.clear()
            dynamicRecordStartTime = System.currentTimeMillis()
            invalidateSelf()
        }
        dynamicRawList.add(value.coerceAtMost(1f).coerceAtLeast(0f))

    }

    /**
     * After this the next addDynamicAmplitude call starts timing again from scratch.
     */
    fun clearDynamicAmplitude() {
        dynamicRawList.clear()
        barScaleList.clear()
        dynamicRecordStartTime = 0L
        dynamicProgressStartTimeMs = 0L
        isDynamic = false
    }

    override fun draw(canvas: Canvas) {
        if (bounds.width() == 0 || bounds.height() == 0) {
            return
        }
        // Elapsed time over 350 ms, capped at 1 and eased; the redraw request keeps frames coming
        // while recording and not paused, even after the shift has finished.
        if (isDynamic && !isPaused) {
            val deltaDynamic =
                (System.currentTimeMillis() - dynamicProgressStartTimeMs).toFloat() / (DYNAMIC_BAR_TRANSFORMATION_MS + BAR_TRANSFORMATION_END_PAUSE_MS)
            dynamicBarTransformationProgress =
                dynamicInterpolator.getInterpolation(deltaDynamic.coerceAtMost(1f))
            invalidateSelf()
        }

        paintOuter.alpha = if (isActive) (paintAlpha * 0.4).toInt() else paintAlpha

        // Vertical centre line around which each bar is drawn symmetrically.
        val scaleY: Float = translationY + bounds.top + bounds.height() / 2f
        // The bar count comes from the width alone: missing entries draw with zero height and
        // extra entries are not drawn.
        for (i in 0 until getBarCount()) {
            val rawProgress = barScaleList.getOrNull(i) ?: 0f
            val rawProgressNext = barScaleList.getOrNull(i + 1) ?: 0f
            // After an insert at index 0 each bar's old value sits at i + 1, so bar i slides from
            // that height to its own; with next 0.2, current 0.6 and progress 0.5 it draws at 0.4.
            val morphProgress = if (isDynamic) {
                rawProgressNext + (rawProgress - rawProgressNext) * dynamicBarTransformationProgress
            } else {
                rawProgress
            }
            val fullBarHeight = morphProgress * bounds.height()
            // Centre x of bar i; with a 4 px bar and 8 px pitch, bar 3 lands at 26 plus
            // translation and left bound.
            val start = translationX + bounds.left + i * (barInterSpaceDp + barWidthDp) + barWidthDp / 2f
            // Bars reaching the thumb get the outer paint first; a bar straddling the thumb is
            // overdrawn with mainPaint clipped to the thumb, or fully when paused.
            if (start + barWidthDp >= thumbX) {
                drawBar(canvas, start, scaleY, fullBarHeight, paintOuter)
                if (start < thumbX) {
                    if (isPaused) {
                        drawBar(canvas, start, scaleY, fullBarHeight, mainPaint)
                    } else {
                        canvas.save()
                        canvas.clipRect(
                            start - barWidthDp / 2f, scaleY - fullBarHeight / 2f - barWidthDp,
                            translationX + thumbX, scaleY + fullBarHeight / 2f + barWidthDp
                        )
                        drawBar(canvas, start, scaleY, fullBarHeight, mainPaint)
                        canvas.restore()
                    }
                }
            } else {
                // Bars wholly before the thumb use only mainPaint.
                drawBar(canvas, start, scaleY, fullBarHeight, mainPaint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
    }

    /**
     * Colour filters are ignored; colour comes only from seekBarColor.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no-op
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Deferred progress is applied once a width exists; a pending value of 0 needs no deferral
     * because the thumb then stays at 0.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        if (bounds.width() > 0 && pendingProgress > 0) {
            setProgress(pendingProgress)
            pendingProgress = 0f
        }
    }

    private fun drawBar(canvas: Canvas, x: Float, centerY: Float, height: Float, paint: Paint) {
        canvas.drawLine(x, centerY - height / 2, x, centerY + height / 2, paint)
    }

    fun setWaveform(waveform: ByteArray?) {
        barScaleList.clear()
        if (waveform != null) {
            for (b in waveform) {
                barScaleList.add(b / MAX_WAVEFORM_VALUE)
            }
        }
        invalidateSelf()
    }

    /**
     * For example 200 / (4 + 4) = 25; any remainder narrower than one pitch is left empty.
     */
    fun getBarCount(): Int {
        return bounds.width() / (barWidthDp + barInterSpaceDp)
    }

    /**
     * Fraction of the width left of the thumb, or 0 before layout.
     */
    fun getProgress(): Float {
        if (bounds.width() > 0) {
            return thumbX.toFloat() / bounds.width()
        }
        return 0f
    }

    /**
     * Returns true when the event was consumed; a null isAvailable counts as available.
     */
    fun onTouch(view: View, action: Int, x: Float, y: Float): Boolean {
        var result = false
        if (isClickable && isAvailable?.invoke() != false) {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // Coordinates must be relative to the drawable, from 0 to its width and
                    // height.
                    if (x in 0f..bounds.width().toFloat() && y in 0f..bounds.height().toFloat()) {
                        result = true
                        startX = x
                        startY = y
                        isDragging = true
                        thumbDX = x.toInt()
                        startDragging = false
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isDragging) {
                        // The thumb follows the finger only after a move that is more horizontal
                        // than vertical; the parent is then barred from intercepting so a
                        // scrolling container keeps out of the drag.
                        if (startDragging) {
                            thumbX = max(min(thumbDX + (x.toInt() - thumbDX), bounds.width()), 0)
                            delegate?.onSeekBarDragging(getProgress())
                        }
                        if (startX != -1f && abs(x - startX) > abs(y - startY)) {
                            val parent: ViewParent? = view.parent
                            parent?.requestDisallowInterceptTouchEvent(true)
                            startDragging = true
                            setActive(true)
                            startX = -1f
                            startY = -1f
                        }
                        result = true
                    }
                }
                // Only release reports the final progress; cancel just ends the drag.
                MotionEvent.ACTION_UP -> {
                    if (isDragging) {
                        delegate?.onSeekBarDragged(getProgress())
                        isDragging = false
                        result = true
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (isDragging) {
                        isDragging = false
                        result = true
                    }
                }
            }
        }

        if (result) {
            invalidateSelf()
        }
        return result
    }

    /**
     * While dragging, outside updates are ignored so they do not fight the finger; with width 200
     * and progress 0.3 the thumb goes to 60.
     */
    fun setProgress(progress: Float) {
        if (bounds.width() == 0) {
            pendingProgress = progress
        }
        if (!isDragging) {
            thumbX = max(
                min((bounds.width() * progress).roundToInt(), bounds.width()),
                0
            )
        }
    }

    fun setActive(value: Boolean) {
        isActive = value
        invalidateSelf()
    }

    fun setPaused(value: Boolean) {
        isPaused = value
        invalidateSelf()
    }
}
