/*
 * Coordinates the audio recording overlay: it shows either the hold-to-record control view or the
 * locked view, creates an AudioRecorder once permissions allow, routes amplitude and lifecycle
 * callbacks to whichever view is active, and reports outcomes to resultListener before hiding.
 * attachViews must run first, since the view fields are lateinit and the mode, decorData and
 * button position properties touch them. init must run before startRecording, which otherwise
 * returns without effect. The state flow moves from the default value to isRecording in show, then
 * to isSendPreparing on completion, and back to the default at the end of fadeOut.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view.controller

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.audio_recorder.recorder.AudioPermissionsHelper
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordMode
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordResultData
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordViewState
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.AudioRecordLockedView
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordControlViewEvent
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordLockedViewEvent
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordLockedViewState
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.decl.record.RecordControlButtonPosition
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecordError
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordQuoteActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordRecipientsActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordResultListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.RecordControlView
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.contract.RecordControlEvent
import ru.gardetra.sbis.design.message_panel.recorder_common.utils.DefaultMediaFileFactory
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel

/** Шаблон имени файла аудио сообщения. */
private const val AUDIO_MESSAGE_NAME_TEMPLATE = "AudioMessage-%1\$s.%2\$s"

/** Время анимации угасания. */
private const val FADE_OUT_ANIMATION_DURATION_MS = 100L

/**
 * Bundle keys that onSaveInstanceState uses to hold the parent's saved state and the name of the
 * mode enum.
 */
private const val SUPER_STATE_KEY = "super_state"
private const val MODE_KEY = "mode"

/**
 * Логика вью записи аудио: показывает панель управления записью или режим заблокированной записи,
 * запускает и завершает запись и сообщает её результат.
 */
internal class AudioRecordViewController {

    /**
     * Assigned in attachViews; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View
    private lateinit var controlView: RecordControlView
    private lateinit var lockedView: AudioRecordLockedView

    private val mutableState = MutableStateFlow(AudioRecordViewState())
    /**
     * Non-null only between show and a terminal callback or release. startRecording returns early
     * while it is set, so only one recording runs at a time.
     */
    private var recorder: AudioRecorder? = null
    /** Фабрика файлов записи, задаётся в [init]. */
    private var recorderFactory: MediaFileFactory? = null
    private var permissionsHelper: AudioPermissionsHelper? = null
    private var permissionsDelegate: RecorderPermissionsDelegate? = null
    /**
     * Set when withPermissions does not start the recording immediately;
     * onRequestPermissionsResult then replays startRecording with the remembered pendingLockRecord
     * and animateHiding.
     */
    private var isStartPending = false
    private var pendingLockRecord = true
    private var animateHiding = true
    /**
     * Chooses which view gets the record animation and amplitude, and which one runs the hiding
     * animation.
     */
    private var isLocked = false

    /** После остановки записи показать её в плеере, а не отправлять сразу. */
    private var showPlayerOnComplete = false

    /** Состояние записи. */
    val state: StateFlow<AudioRecordViewState> = mutableState

    /** Получатель результата записи. */
    var resultListener: RecordResultListener<AudioRecordResultData>? = null

    /** Режим отображения записи. */
    var mode: AudioRecordMode = AudioRecordMode.SIMPLE
        set(value) {
            field = value
            // Forwarded to lockedView, so setting mode before attachViews throws.
            lockedView.mode = value
        }

    /** Данные декорации записи (получатели и цитата). */
    var decorData: RecorderDecorData
        get() = controlView.getDecorData()
        set(value) {
            controlView.setDecorData(value)
        }

    /** Позиция нажатой кнопки записи на панели сообщений. */
    var pressedButtonPanelPosition: RecordControlButtonPosition
        get() = controlView.getRecordButtonPosition()
        set(value) {
            controlView.setRecordButtonPosition(value)
        }

    /**
     * The completion, cancel and error callbacks all clear recorder first, so a new startRecording
     * is accepted afterwards.
     */
    private val recorderListener = object : AudioRecorder.Listener {

        override fun onRecordStarted() {
            if (isLocked) lockedView.startRecordAnimation() else controlView.startRecordAnimation()
            resultListener?.onRecordStarted()
        }

        override fun onAmplitudeChanged(amplitude: Float) {
            if (isLocked) lockedView.setAmplitude(amplitude) else controlView.setAmplitude(amplitude)
        }

        override fun onRecordCompleted(
            file: File,
            durationSeconds: Int,
            waveform: ByteArray,
            config: AudioRecorder.AudioRecordConfig
        ) {
            recorder = null
            mutableState.value = AudioRecordViewState(isSendPreparing = true)
            // In the player path nothing is reported yet: the result arrives later through the
            // locked view's OnComplete or OnSendCanceled events.
            if (showPlayerOnComplete) {
                lockedView.setAudioData(file, durationSeconds, waveform, config)
                lockedView.viewState = AudioRecordLockedViewState.PLAYER
            } else {
                resultListener?.onRecordCompleted(
                    AudioRecordResultData(file, durationSeconds, waveform, null, config)
                )
                hide()
            }
        }

        override fun onRecordCanceled() {
            recorder = null
            resultListener?.onRecordCanceled()
            hide()
        }

        override fun onRecordError(error: AudioRecordError) {
            recorder = null
            resultListener?.onRecordError(error.exception)
            hide()
        }
    }

    fun attachViews(view: View, controlView: RecordControlView, lockedView: AudioRecordLockedView) {
        this.view = view
        this.controlView = controlView
        this.lockedView = lockedView
        controlView.setAudioRecord(true)
        controlView.setEventsHandler { event ->
            when (event) {
                RecordControlEvent.OnRecordStopped -> stopRecording()
                RecordControlEvent.OnRecordCanceled -> cancelRecording()
                // OnHidingEnd follows the animation started by hide, and fadeOut then resets the
                // views and the state.
                RecordControlEvent.OnHidingEnd -> fadeOut()
            }
        }
        lockedView.mode = mode
        lockedView.eventsHandler = { event ->
            when (event) {
                AudioRecordControlViewEvent.OnRecordStopped -> {
                    // Only MESSAGE_PANEL mode keeps the recording for playback. In SIMPLE mode the
                    // flag is false, so onRecordCompleted reports the result and hides at once.
                    showPlayerOnComplete = mode == AudioRecordMode.MESSAGE_PANEL
                    recorder?.stop()
                }
                AudioRecordControlViewEvent.OnRecordCanceled -> cancelRecording()
                AudioRecordControlViewEvent.OnHidingEnd -> fadeOut()
                is AudioRecordLockedViewEvent.OnSendClicked -> Unit
                is AudioRecordLockedViewEvent.OnComplete -> {
                    resultListener?.onRecordCompleted(event.resultData)
                    hide()
                }
                AudioRecordLockedViewEvent.OnSendCanceled -> {
                    resultListener?.onRecordCanceled()
                    hide()
                }
            }
        }
    }

    fun onSaveInstanceState(superState: Parcelable?): Parcelable = Bundle().apply {
        putParcelable(SUPER_STATE_KEY, superState)
        putString(MODE_KEY, mode.name)
    }

    fun onRestoreInstanceState(state: Parcelable): Parcelable? {
        // Any state that is not a Bundle is passed through unchanged.
        if (state !is Bundle) return state
        // AudioRecordMode.valueOf throws IllegalArgumentException for a name that is not an enum
        // constant.
        state.getString(MODE_KEY)?.let { mode = AudioRecordMode.valueOf(it) }
        return BundleCompat.getParcelable(state, SUPER_STATE_KEY, Parcelable::class.java)
    }

    fun init(fragment: Fragment, fileFactory: MediaFileFactory?, customPlayer: MediaPlayer?) {
        // Without a supplied factory, files are named by AUDIO_MESSAGE_NAME_TEMPLATE and written
        // into the app cache directory.
        val factory = fileFactory ?: DefaultMediaFileFactory(
            AUDIO_MESSAGE_NAME_TEMPLATE,
            fragment.requireContext().cacheDir.absolutePath,
            isAudio = true
        )
        recorderFactory = factory
        // A delegate set before init is applied to the new helper here, so setPermissionsDelegate
        // and init may come in either order.
        permissionsHelper = AudioPermissionsHelper(fragment).also { helper ->
            permissionsDelegate?.let(helper::setPermissionsDelegate)
        }
        customPlayer?.let(lockedView::attachPlayer)
    }

    fun setPermissionsDelegate(delegate: RecorderPermissionsDelegate) {
        permissionsDelegate = delegate
        permissionsHelper?.setPermissionsDelegate(delegate)
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Restarts only when the grant check passes and a start was deferred; a denial leaves
        // isStartPending set.
        if (checkPermissions(requestCode, grantResults) && isStartPending) {
            startRecording(pendingLockRecord, animateHiding)
        }
    }

    /**
     * Returns false while init has not created the helper.
     */
    fun checkPermissions(requestCode: Int, grantResults: IntArray): Boolean =
        permissionsHelper?.checkGrantedPermissions(requestCode, grantResults) ?: false

    fun setModel(model: ThemedEntityContainerModel?) {
        lockedView.setModel(model)
    }

    fun setQuoteActionListener(listener: RecordQuoteActionListener?) {
        controlView.setQuoteActionListener(listener)
    }

    fun setRecipientsActionListener(listener: RecordRecipientsActionListener?) {
        controlView.setRecipientsActionListener(listener)
    }

    fun startRecording(lockRecord: Boolean, animateHiding: Boolean) {
        if (recorder != null) return
        // Both arguments are stored before the helper check, so a deferred start can replay them.
        this.animateHiding = animateHiding
        pendingLockRecord = lockRecord
        val helper = permissionsHelper ?: return
        // A false result from withPermissions marks the start as pending; show clears the flag
        // again when it runs.
        isStartPending = !helper.withPermissions { show(lockRecord) }
    }

    fun stopRecording() {
        // Stopping from the control view reports the result directly instead of showing the
        // player.
        showPlayerOnComplete = false
        recorder?.stop()
    }

    fun cancelRecording() {
        val activeRecorder = recorder
        // With an active recorder, only cancel is called here, and reporting and hiding are left
        // to the recorderListener callbacks. Without one, an overlay whose state is still visible
        // is reported as canceled and hidden.
        if (activeRecorder != null) {
            activeRecorder.cancel()
        } else if (mutableState.value.isVisible) {
            resultListener?.onRecordCanceled()
            hide()
        }
    }

    fun release() {
        // Cancels any running recording without hiding the views or notifying resultListener here.
        recorder?.cancel()
        recorder = null
    }

    /**
     * Keyboard measurements are never consumed by this controller.
     */
    fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = false

    fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = false

    private fun show(lockRecord: Boolean) {
        // Without init there is no file factory, and nothing is shown or recorded.
        val factory = recorderFactory ?: return
        isStartPending = false
        isLocked = lockRecord
        showPlayerOnComplete = false
        // Canceling a running fade and restoring alpha keeps an earlier fadeOut from leaving the
        // reshown overlay transparent or gone.
        view.animate().cancel()
        view.alpha = 1f
        view.visibility = View.VISIBLE
        if (lockRecord) {
            controlView.visibility = View.GONE
            lockedView.clear()
            lockedView.viewState = AudioRecordLockedViewState.RECORDER
            lockedView.visibility = View.VISIBLE
            lockedView.show()
        } else {
            lockedView.visibility = View.GONE
            controlView.visibility = View.VISIBLE
            controlView.animateShowing(sendButtonEnabled = true)
        }
        mutableState.value = AudioRecordViewState(isRecording = true)
        // A new recorder is made for each recording and stays referenced until a terminal callback
        // or release.
        recorder = AudioRecorder(factory, recorderListener).also { it.start() }
    }

    private fun hide() {
        // Without animateHiding the overlay fades out instantly. Otherwise the active view
        // animates, and its OnHidingEnd event calls fadeOut.
        when {
            !animateHiding -> fadeOut()
            isLocked -> lockedView.hide()
            else -> controlView.animateHiding()
        }
    }

    private fun fadeOut() {
        view.animate()
            .alpha(0f)
            .setDuration(if (animateHiding) FADE_OUT_ANIMATION_DURATION_MS else 0L)
            .withEndAction {
                // The end action hides everything, clears both views and resets the state flow to
                // its default value.
                view.visibility = View.GONE
                lockedView.visibility = View.GONE
                controlView.clearRecordAnimation()
                lockedView.clear()
                mutableState.value = AudioRecordViewState()
            }
            .start()
    }
}
