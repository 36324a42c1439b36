/*
 * Drives the locked audio-recording panel: it wires the layout's buttons to `eventsHandler`, loads
 * recorded audio into the player view, and fades the emotion send buttons in only in the PLAYER
 * state. `attachLayout` must run first, because every other method reads the lateinit `layout`.
 * `setAudioData` stores the recording in `audioData`, a send click turns it into a result event,
 * and `clear` drops it. The save and restore methods wrap the parent state in a Bundle together
 * with the panel's visibility and the audio fields, so the player comes back after the view is
 * recreated.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.controller

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.children
import java.io.File
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordMode
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordResultData
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordControlViewEvent
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordLockedViewEvent
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordLockedViewState
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.AudioRecordLockedLayout
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.SmileSendButton
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder

/**
 * The config is written as an int array in the order sample rate, channels, bitrate, and
 * `onRestoreInstanceState` reads it back by index in that same order.
 */
private const val AUDIO_RECORD_CONFIG_KEY = "audio_record_config_key"
private const val VISIBILITY_KEY = "visibility"
private const val DURATION_KEY = "duration"
private const val FILE_PATH_KEY = "file_path"
private const val WAVEFORM_KEY = "waveform"
private const val SUPER_STATE_KEY = "super_state"
private const val SMILES_FADE_DURATION_MS = 240L

/**
 * Логика режима заблокированной записи: передаёт нажатия кнопок в [eventsHandler], показывает
 * записанное аудио в плеере, сохраняет и восстанавливает его при пересоздании вью.
 */
internal class AudioRecordLockedViewController {

    /**
     * Accessing any member that uses this before `attachLayout` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var layout: AudioRecordLockedLayout

    /** Данные записанного аудио, null – аудио ещё нет. */
    private var audioData: AudioData? = null

    /** Блок обработки событий представления. */
    var eventsHandler: (AudioRecordLockedViewEvent) -> Unit = {}

    /** Режим отображения. */
    var mode: AudioRecordMode
        get() = layout.getMode()
        set(value) {
            layout.setMode(value)
        }

    /** Состояние представления: запись или воспроизведение записанного. */
    var viewState: AudioRecordLockedViewState
        get() = layout.getViewState()
        set(value) {
            layout.setViewState(value)
            // Switching to PLAYER fades the smiles in over 240 ms, and any other state fades them
            // out.
            updateSmilesVisibility(animated = true)
        }

    fun attachLayout(layout: AudioRecordLockedLayout) {
        this.layout = layout
        // The lambda looks up `eventsHandler` on each event, so replacing the handler after
        // attaching still takes effect.
        layout.controlView.eventsHandler = { event -> eventsHandler(event) }
        layout.controlView.cancelButton.setOnClickListener {
            // The same button cancels sending when a recording is shown, and cancels recording
            // otherwise.
            if (viewState == AudioRecordLockedViewState.PLAYER) {
                eventsHandler(AudioRecordLockedViewEvent.OnSendCanceled)
            } else {
                eventsHandler(AudioRecordControlViewEvent.OnRecordCanceled)
            }
        }
        layout.sendButton.setOnClickListener { onSendClicked(AudioMessageEmotion.DEFAULT) }
        // Only `SmileSendButton` children get a listener, and each one sends with its own emotion.
        layout.smilesLayout.children.forEach { child ->
            if (child is SmileSendButton) {
                child.setOnClickListener { onSendClicked(child.emotion) }
            }
        }
        // Applies the initial smiles state at once, without a fade.
        updateSmilesVisibility(animated = false)
    }

    /**
     * Audio keys are written only when a recording exists, so restore can tell whether there is
     * audio by whether the keys are present.
     */
    fun onSaveInstanceState(superState: Parcelable?): Parcelable = Bundle().apply {
        putParcelable(SUPER_STATE_KEY, superState)
        putInt(VISIBILITY_KEY, layout.view.visibility)
        audioData?.let { data ->
            putString(FILE_PATH_KEY, data.file.absolutePath)
            putInt(DURATION_KEY, data.duration)
            putByteArray(WAVEFORM_KEY, data.waveform)
            putIntArray(
                AUDIO_RECORD_CONFIG_KEY,
                intArrayOf(data.config.sampleRateHz, data.config.channelsCount, data.config.bitrate)
            )
        }
    }

    fun onRestoreInstanceState(state: Parcelable): Parcelable? {
        // A state that this method did not produce is returned unchanged as the parent state.
        if (state !is Bundle) return state
        val filePath = state.getString(FILE_PATH_KEY)
        val waveform = state.getByteArray(WAVEFORM_KEY)
        val config = state.getIntArray(AUDIO_RECORD_CONFIG_KEY)
        // Audio is restored only when the path, waveform and config are all present; a missing
        // duration reads as 0.
        if (filePath != null && waveform != null && config != null) {
            setAudioData(
                File(filePath),
                state.getInt(DURATION_KEY),
                waveform,
                AudioRecorder.AudioRecordConfig(config[0], config[1], config[2])
            )
            viewState = AudioRecordLockedViewState.PLAYER
        }
        // If no visibility was saved, the current visibility is kept.
        layout.view.visibility = state.getInt(VISIBILITY_KEY, layout.view.visibility)
        // Returns the nested parent state for the caller to pass on.
        return BundleCompat.getParcelable(state, SUPER_STATE_KEY, Parcelable::class.java)
    }

    /**
     * При показе полоса смайлов возвращается в начальное положение.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) layout.resetScrollPosition()
    }

    fun attachPlayer(mediaPlayer: MediaPlayer) {
        layout.controlView.playerView.setMediaPlayer(mediaPlayer)
    }

    fun setAudioData(
        audioFile: File,
        duration: Int,
        waveform: ByteArray,
        audioRecordConfig: AudioRecorder.AudioRecordConfig
    ) {
        audioData = AudioData(audioFile, duration, waveform, audioRecordConfig)
        // The player receives a file URI built by `Uri.fromFile`, along with the same duration and
        // waveform that are kept for sending.
        layout.controlView.playerView.data = AudioPlayerViewData(
            MediaSource.AudioSource(SourceData.UriData(Uri.fromFile(audioFile))),
            duration,
            waveform
        )
    }

    fun clear() {
        audioData = null
        layout.controlView.playerView.data = null
        layout.controlView.clearRecordAnimation()
    }

    fun clearRecordAnimation() {
        layout.controlView.clearRecordAnimation()
    }

    fun show() {
        layout.view.visibility = View.VISIBLE
        layout.controlView.show()
        // Re-derives the smiles state, because `hide` fades them out whatever the state.
        updateSmilesVisibility(animated = true)
    }

    fun hide() {
        // Smiles are faded out unconditionally, and `show` later restores them from the current
        // state.
        fadeSmiles(visible = false, animated = true)
        layout.controlView.hide()
    }

    fun setAmplitude(amplitude: Float) {
        layout.controlView.setAmplitude(amplitude)
    }

    fun startRecordAnimation() {
        layout.controlView.startRecordAnimation()
    }

    /**
     * Отправка записанного аудио с эмоцией [emotion].
     */
    private fun onSendClicked(emotion: AudioMessageEmotion) {
        // `OnSendClicked` is always emitted; `OnComplete` follows only when audio data exists, so
        // with no recording the handler gets just the first event.
        eventsHandler(AudioRecordLockedViewEvent.OnSendClicked(emotion))
        audioData?.let { data ->
            eventsHandler(
                AudioRecordLockedViewEvent.OnComplete(
                    AudioRecordResultData(data.file, data.duration, data.waveform, emotion, data.config)
                )
            )
        }
    }

    /** Смайлы отправки доступны только для записанного аудио. */
    private fun updateSmilesVisibility(animated: Boolean) {
        fadeSmiles(visible = viewState == AudioRecordLockedViewState.PLAYER, animated = animated)
    }

    private fun fadeSmiles(visible: Boolean, animated: Boolean) {
        val smiles = layout.smilesLayout
        // Cancelling stops a pending fade-out's end action, because an end action runs only when
        // an animation finishes normally, so it cannot hide the smiles after a fade-in starts.
        smiles.animate().cancel()
        // A zero duration makes the alpha jump to its target.
        val duration = if (animated) SMILES_FADE_DURATION_MS else 0L
        if (visible) {
            // The view becomes visible before fading in; a fade-out sets `INVISIBLE` only at the
            // end, so the row keeps its layout space throughout.
            smiles.visibility = View.VISIBLE
            smiles.animate().alpha(1f).setDuration(duration).start()
        } else {
            smiles.animate()
                .alpha(0f)
                .setDuration(duration)
                .withEndAction { smiles.visibility = View.INVISIBLE }
                .start()
        }
    }

    /**
     * Данные записанного аудио.
     */
    private class AudioData(
        val file: File,
        val duration: Int,
        val waveform: ByteArray,
        val config: AudioRecorder.AudioRecordConfig
    )
}
