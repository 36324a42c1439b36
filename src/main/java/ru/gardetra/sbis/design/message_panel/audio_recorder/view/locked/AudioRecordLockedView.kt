/*
 * Hosts the locked voice-recording panel as a FrameLayout that delegates almost everything.
 * AudioRecordLockedLayout sizes, positions and themes the content, while
 * AudioRecordLockedViewController keeps the mode, view state, events, playback and saved state.
 * The public constructors create a default controller; the private one accepts any controller and
 * hands it the layout during construction. Visibility changes reach the controller only when the
 * view crosses to or from VISIBLE.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes

import java.io.File

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordMode
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordLockedViewApi
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordLockedViewEvent
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordLockedViewState
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.controller.AudioRecordLockedViewController
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.AudioRecordLockedLayout
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainer
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel

/**
 * Режим записи голосового сообщения при залоченном состоянии кнопки отправки голосового сообщения.
 */
internal class AudioRecordLockedView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: AudioRecordLockedViewController
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), AudioRecordLockedViewApi, ThemedEntityContainer {

    /**
     * Created before the init block runs, because property initializers and init blocks execute in
     * declaration order and the controller needs the layout.
     */
    private val layout = AudioRecordLockedLayout(this)

    init {
        controller.attachLayout(layout)
    }

    /**
     * JvmOverloads generates the one- to four-argument constructors that Android inflation and
     * Java callers use.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(
        context, attrs, defStyleAttr, defStyleRes,
        AudioRecordLockedViewController()
    )

    /**
     * Minimum sizes come from the layout and feed the unspecified and AT_MOST cases of onMeasure.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return layout.getSuggestedMinimumHeight()
    }

    override fun getSuggestedMinimumWidth(): Int {
        return layout.getSuggestedMinimumWidth()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The given bounds are not used; the layout places the children itself.
        layout.onLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The layout is measured against the width spec before the suggested minimums are read.
        layout.onMeasure(widthMeasureSpec)
        // AT_MOST ограничивает минимальный размер, EXACTLY задаёт размер, иначе берётся минимальный
        val width = when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            // For example, AT_MOST 500 with a minimum of 300 gives 300, and with a minimum of 600
            // gives 500.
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

    override fun onRestoreInstanceState(state: Parcelable) {
        // The controller receives the saved state first, and what it returns is passed to super,
        // mirroring onSaveInstanceState, which hands the parent's state to the controller.
        super.onRestoreInstanceState(controller.onRestoreInstanceState(state))
    }

    override fun onSaveInstanceState(): Parcelable {
        return controller.onSaveInstanceState(super.onSaveInstanceState())
    }

    override fun setModel(model: ThemedEntityContainerModel?) {
        layout.setModel(model)
    }

    override fun setVisibility(visibility: Int) {
        // Comparing before and after means a switch between INVISIBLE and GONE, or a repeated
        // call, does not notify the controller.
        val wasVisible = this.visibility == VISIBLE
        super.setVisibility(visibility)
        val isVisible = this.visibility == VISIBLE

        if (isVisible != wasVisible) {
            controller.onVisibilityChanged(isVisible)
        }
    }

    override fun attachPlayer(mediaPlayer: MediaPlayer) {
        controller.attachPlayer(mediaPlayer)
    }

    override fun clear() {
        // AudioRecordViewController calls this before showing the recorder and again at the end of
        // fadeOut.
        controller.clear()
    }

    override fun clearRecordAnimation() {
        controller.clearRecordAnimation()
    }

    override var eventsHandler: (AudioRecordLockedViewEvent) -> Unit
        get() = controller.eventsHandler
        set(value) {
            controller.eventsHandler = value
        }

    override var mode: AudioRecordMode
        get() = controller.mode
        set(value) {
            controller.mode = value
        }

    override var viewState: AudioRecordLockedViewState
        get() = controller.viewState
        set(value) {
            controller.viewState = value
        }

    override fun hide() {
        controller.hide()
    }

    override fun setAmplitude(@FloatRange(from = 0.0, to = 1.0) amplitude: Float) {
        // Amplitude is expected in the 0 to 1 range, as the annotation declares.
        controller.setAmplitude(amplitude)
    }

    override fun setAudioData(
        audioFile: File,
        duration: Int,
        waveform: ByteArray,
        audioRecordConfig: AudioRecorder.AudioRecordConfig
    ) {
        controller.setAudioData(audioFile, duration, waveform, audioRecordConfig)
    }

    override fun show() {
        controller.show()
    }

    override fun startRecordAnimation() {
        controller.startRecordAnimation()
    }
}
