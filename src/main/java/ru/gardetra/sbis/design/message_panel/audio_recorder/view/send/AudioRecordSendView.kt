/*
 * Provides a view for sending a recorded audio message. It is a FrameLayout that passes measuring,
 * layout, drawing and touches to an AudioRecordSendLayout built around itself. The API calls
 * (events handler, view state, animations, player, audio data and amplitude) go to an
 * AudioRecordSendViewController. The controller attaches to the layout in init, wraps the saved
 * instance state, and hears of visibility only when isVisible actually flips.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view.send

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.core.view.isVisible

import java.io.File

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.send.contract.AudioRecordSendViewApi
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.send.contract.AudioRecordSendViewEvent
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.send.contract.AudioRecordSendViewState
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.send.controller.AudioRecordSendViewController
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.send.layout.AudioRecordSendLayout

/**
 * View для отправки записи аудиосообщения.
 *
 */
class AudioRecordSendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), AudioRecordSendViewApi {

    private val controller = AudioRecordSendViewController()
    private val layout = AudioRecordSendLayout(this)

    init {
        // ViewGroups skip onDraw by default, so without this layout.onDraw would never run.
        setWillNotDraw(false)
        // The layout is initialized before the controller attaches to it.
        layout.init()
        controller.attachLayout(layout)
    }

    /**
     * The minimum size comes from the layout, not from the background or minHeight attributes, and
     * onMeasure uses it.
     */
    public override fun getSuggestedMinimumHeight() =
        layout.suggestedMinimumHeight

    public override fun getSuggestedMinimumWidth() =
        layout.suggestedMinimumWidth

    public override fun onDraw(canvas: Canvas) {
        layout.onDraw(canvas)
    }

    /**
     * The given bounds are ignored, and the layout places its content itself instead of
     * FrameLayout placing children.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layout.onLayout()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The layout gets only the width spec, and it gets it before the suggested sizes below are
        // read.
        layout.onMeasure(widthMeasureSpec)
        // Размер по режиму MeasureSpec с учётом минимально предлагаемого размера
        val width = when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            // For example, AT_MOST 300 with a suggested width of 120 gives 120, and a suggested
            // width of 400 gives 300. UNSPECIFIED always takes the suggested size.
            View.MeasureSpec.AT_MOST -> minOf(suggestedMinimumWidth, View.MeasureSpec.getSize(widthMeasureSpec))
            View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(widthMeasureSpec)
            else -> suggestedMinimumWidth
        }
        val height = when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            View.MeasureSpec.AT_MOST -> minOf(suggestedMinimumHeight, View.MeasureSpec.getSize(heightMeasureSpec))
            View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(heightMeasureSpec)
            else -> suggestedMinimumHeight
        }
        setMeasuredDimension(width, height)
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // The controller takes its own part out of the state and returns the parent state for the
        // superclass, so it must match the wrapping in onSaveInstanceState.
        super.onRestoreInstanceState(controller.onRestoreInstanceState(state))
    }

    public override fun onSaveInstanceState(): Parcelable {
        return controller.onSaveInstanceState(super.onSaveInstanceState())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The layout sees the touch first, and only an unconsumed event falls through to the
        // default handling.
        return layout.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun setVisibility(visibility: Int) {
        // isVisible is true only for VISIBLE, so a change between INVISIBLE and GONE does not
        // notify the controller.
        val normalVisible = isVisible
        super.setVisibility(visibility)
        if (isVisible != normalVisible) {
            controller.onVisibilityChanged(isVisible)
        }
    }

    /**
     * Скрытие view для отправки записи аудио.
     */
    override fun animateHiding() {
        controller.animateHiding()
    }

    /**
     * Отображение view для отправки записи аудио.
     */
    override fun animateShowing() {
        controller.animateShowing()
    }

    override fun attachPlayer(player: MediaPlayer) {
        controller.attachPlayer(player)
    }

    override fun clear() {
        controller.clear()
    }

    override fun clearRecordAnimation() {
        controller.clearRecordAnimation()
    }

    /**
     * There is no backing field, and the handler lives in the controller.
     */
    override var eventsHandler: (AudioRecordSendViewEvent) -> Unit
        get() = controller.eventsHandler
        set(value) {
            controller.eventsHandler = value
        }

    override var viewState: AudioRecordSendViewState
        get() = controller.viewState
        set(value) {
            controller.viewState = value
        }

    /**
     * The value is expected in 0..1 and is forwarded without clamping.
     */
    override fun setAmplitude(@FloatRange(from = 0.0, to = 1.0) value: Float) {
        controller.setAmplitude(value)
    }

    override fun setAudioData(file: File, duration: Int, waveform: ByteArray) {
        controller.setAudioData(file, duration, waveform)
    }

    override fun startRecordAnimation() {
        controller.startRecordAnimation()
    }
}
