/*
 * Draws the stop-record button entirely on the canvas. It paints a translucent red pulse circle
 * whose diameter follows recording volume, then a solid red circle, then a white square stop icon.
 * setAmplitude, setShowingFraction and clear only store values and invalidate. onDraw derives
 * every size from those values, so showingFraction scales all three shapes together.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.record

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.message_panel.audio_recorder.R

/** Прозрачность пульсации. */
private const val PULSE_ALPHA = 80

/** Доля размера значка остановки от размера кнопки. */
private const val STOP_ICON_SCALE = 0.3f

/**
 * Кнопка остановки записи: круг со значком остановки, вокруг которого пульсирует громкость записи.
 */
internal class RecordStopButton(context: Context) : View(context) {

    /** Размер самой кнопки, без пульсации. */
    private val buttonSize = resources.getDimensionPixelSize(R.dimen.design_message_panel_audio_recorder_stop_record_button_size)
    /** Диаметр пульсации при нулевой громкости. */
    private val minPulseDiameter = resources.getDimensionPixelSize(R.dimen.design_message_panel_audio_recorder_stop_min_amplitude_diameter)
    /** Диаметр пульсации при наибольшей громкости. */
    private val maxPulseDiameter = resources.getDimensionPixelSize(R.dimen.design_message_panel_audio_recorder_stop_max_amplitude_diameter)
    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val pulsePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        alpha = PULSE_ALPHA
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var amplitude = 0f
    private var showingFraction = 1f

    init {
        isClickable = true
    }

    /** Применить громкость записи [amplitude]. */
    fun setAmplitude(@FloatRange(from = 0.0, to = 1.0) amplitude: Float) {
        // Clamping keeps the pulse between the min and max diameters even when the caller passes
        // an out-of-range value, such as 1.4 becoming 1.
        this.amplitude = amplitude.coerceIn(0f, 1f)
        invalidate()
    }

    /** Доля показа кнопки: 0 – скрыта, 1 – показана полностью. */
    fun setShowingFraction(@FloatRange(from = 0.0, to = 1.0) fraction: Float) {
        showingFraction = fraction.coerceIn(0f, 1f)
        invalidate()
    }

    /** Сбросить громкость и показать кнопку полностью. */
    fun clear() {
        amplitude = 0f
        showingFraction = 1f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for the larger of button size and max pulse diameter so the loudest pulse fits. For
        // example, a 48 px button with a 72 px max pulse requests 72x72, and resolveSize may
        // shrink that under an AT_MOST or EXACTLY spec.
        val size = maxOf(buttonSize, maxPulseDiameter)
        setMeasuredDimension(
            resolveSize(size, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = buttonSize / 2f * showingFraction
        // When showingFraction is 0 the radius is 0, and nothing is drawn, not even the pulse.
        if (radius <= 0f) return
        // Linear interpolation: with a min of 40, a max of 80 and an amplitude of 0.5, the pulse
        // is 60 px across before being halved and scaled.
        val pulseDiameter = minPulseDiameter + (maxPulseDiameter - minPulseDiameter) * amplitude
        canvas.drawCircle(cx, cy, pulseDiameter / 2f * showingFraction, pulsePaint)
        // The pulse is drawn first, so the opaque button circle covers its centre.
        canvas.drawCircle(cx, cy, radius, buttonPaint)
        // The icon side is 0.3 of buttonSize: a 48 px button gets a 14.4 px square when fully
        // shown.
        val half = buttonSize * STOP_ICON_SCALE / 2f * showingFraction
        canvas.drawRect(cx - half, cy - half, cx + half, cy + half, iconPaint)
    }
}
