/*
 * Lays out and draws the record control panel inside a RecordControlView: the field background and
 * the timer are drawables painted straight onto the view's canvas, while the cancel and send
 * buttons are real child views. The owning view is expected to forward init, onMeasure, onLayout,
 * onDraw and verifyDrawable here. The panel is a fixed-height strip at the bottom of the view's
 * content area, and one showing fraction drives both the field's expansion and the opacity of the
 * content. While recording, a red dot whose radius follows the amplitude is drawn to the left of
 * the timer.
 */
package ru.gardetra.sbis.design.message_panel.recorder_common.record_control.layout

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.RecordControlView
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.children.RecordTimeDrawable
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.children.RecorderFieldDrawable
import ru.gardetra.sbis.design.utils.dpToPx

/** Высота панели в dp. */
private const val PANEL_HEIGHT_DP = 48

/** Горизонтальный отступ содержимого панели в dp. */
private const val HORIZONTAL_PADDING_DP = 12

/** Радиус индикатора записи в dp. */
private const val INDICATOR_RADIUS_DP = 5

/** Рост индикатора записи при максимальной громкости. */
private const val INDICATOR_AMPLITUDE_SCALE = 0.6f

/**
 * Разметка панели управления записью: поле с индикатором записи и таймером, кнопка отмены по центру
 * и кнопка отправки в конце.
 *
 * @param view панель, в которой размещается содержимое.
 */
internal class RecordControlLayout(private val view: RecordControlView) {

    private val context = view.context
    private val panelHeight = dpToPx(context, PANEL_HEIGHT_DP)
    private val horizontalPadding = dpToPx(context, HORIZONTAL_PADDING_DP)
    private val indicatorRadius = dpToPx(context, INDICATOR_RADIUS_DP).toFloat()
    /**
     * Paint of the recording indicator dot drawn in onDraw.
     */
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private var amplitude = 0f
    private var isRecordAnimationRunning = false

    /** Фон поля записи. */
    val fieldDrawable = RecorderFieldDrawable(context)

    /** Таймер записи. */
    val timerDrawable = RecordTimeDrawable(context)

    /** Кнопка отмены записи. */
    val cancelButton = TextView(context).apply {
        setText(android.R.string.cancel)
        gravity = Gravity.CENTER
    }

    /** Кнопка остановки и отправки записи. */
    val sendButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_send)
    }

    /**
     * The drawables' callback is the view, so their invalidations reach it; verifyDrawable has to
     * accept both of them for this to work.
     */
    fun init() {
        fieldDrawable.callback = view
        timerDrawable.callback = view
        view.addView(cancelButton)
        view.addView(sendButton)
    }

    fun getPanelHeight(): Int = panelHeight

    /**
     * Panel height plus vertical padding; for example a 48 px panel with 8 px of padding above and
     * below gives 64.
     */
    fun getSuggestedMinimumHeight(): Int = panelHeight + view.paddingTop + view.paddingBottom

    /**
     * Доля показа панели: поле раскрывается, содержимое проявляется.
     */
    fun setShowingFraction(fraction: Float) {
        fieldDrawable.setExpandFraction(fraction)
        // Truncated to int: fraction 0.5 gives alpha 127. The controller reads this timer alpha
        // back as the current fraction when it starts its next animation.
        val alpha = (255 * fraction).toInt()
        timerDrawable.alpha = alpha
        cancelButton.alpha = fraction
        sendButton.alpha = fraction
        view.invalidate()
    }

    fun setSendButtonEnabled(isEnabled: Boolean) {
        sendButton.isEnabled = isEnabled
        // A disabled send button is also hidden; INVISIBLE rather than GONE keeps it measured and
        // laid out.
        sendButton.visibility = if (isEnabled) View.VISIBLE else View.INVISIBLE
    }

    fun startRecordAnimation() {
        isRecordAnimationRunning = true
        timerDrawable.start()
        view.invalidate()
    }

    fun stopRecordAnimation() {
        isRecordAnimationRunning = false
        // Amplitude is reset so that the next recording starts the dot at its base radius.
        amplitude = 0f
        view.invalidate()
    }

    fun clearRecordAnimation() {
        // Stops first, so the dot disappears, then resets the timer and field drawables.
        stopRecordAnimation()
        timerDrawable.clear()
        fieldDrawable.clear()
    }

    fun setAmplitude(amplitude: Float) {
        // Clamped so the dot radius stays between indicatorRadius and 1.6 times it; amplitude 0.5
        // gives 1.3 times.
        this.amplitude = amplitude.coerceIn(0f, 1f)
        view.invalidate()
    }

    fun getRecordDuration(): Int = timerDrawable.durationSeconds

    /**
     * Only the buttons are measured, each at its natural size; the width spec is not used, and the
     * view sets its own size.
     */
    fun onMeasure(widthMeasureSpec: Int) {
        cancelButton.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())
        sendButton.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())
    }

    fun onLayout() {
        // The panel strip is pinned to the bottom of the content area, one panelHeight tall.
        val top = view.measuredHeight - view.paddingBottom - panelHeight
        val bottom = top + panelHeight
        val left = view.paddingLeft
        val right = view.measuredWidth - view.paddingRight
        fieldDrawable.setBounds(left, top, right, bottom)
        fieldDrawable.collapsedPaddingEnd = (right - left).toFloat()

        // The timer starts after the padding plus four indicator radii, so it clears the dot
        // centred two radii in: with a 5 dp radius the dot is centred 10 dp in and the timer
        // starts 20 dp in, both past the padding.
        val timerLeft = left + horizontalPadding + (indicatorRadius * 4).toInt()
        // Centres the timer vertically in the strip at its intrinsic size.
        val timerTop = top + (panelHeight - timerDrawable.intrinsicHeight) / 2
        timerDrawable.setBounds(
            timerLeft,
            timerTop,
            timerLeft + timerDrawable.intrinsicWidth,
            timerTop + timerDrawable.intrinsicHeight
        )

        // The cancel button is centred across the whole content width, not between the timer and
        // the send button.
        val cancelLeft = left + (right - left - cancelButton.measuredWidth) / 2
        val cancelTop = top + (panelHeight - cancelButton.measuredHeight) / 2
        cancelButton.layout(cancelLeft, cancelTop, cancelLeft + cancelButton.measuredWidth, cancelTop + cancelButton.measuredHeight)

        // The send button sits at the end edge, inset by horizontalPadding, and is centred
        // vertically in the strip.
        val sendRight = right - horizontalPadding
        val sendTop = top + (panelHeight - sendButton.measuredHeight) / 2
        sendButton.layout(sendRight - sendButton.measuredWidth, sendTop, sendRight, sendTop + sendButton.measuredHeight)
    }

    fun onDraw(canvas: Canvas) {
        fieldDrawable.draw(canvas)
        // The dot is drawn only while recording, above the field and below the timer.
        if (isRecordAnimationRunning) {
            val bounds = fieldDrawable.bounds
            // Example: with a 10 px base radius and amplitude 1, the radius is 10 × 1.6 = 16 px.
            val radius = indicatorRadius * (1f + INDICATOR_AMPLITUDE_SCALE * amplitude)
            canvas.drawCircle(
                bounds.left + horizontalPadding + indicatorRadius * 2,
                bounds.exactCenterY(),
                radius,
                indicatorPaint
            )
        }
        timerDrawable.draw(canvas)
    }

    /**
     * Compares by identity, so only these two drawable instances are treated as belonging to the
     * view.
     */
    fun verifyDrawable(who: Drawable): Boolean = who === fieldDrawable || who === timerDrawable
}
