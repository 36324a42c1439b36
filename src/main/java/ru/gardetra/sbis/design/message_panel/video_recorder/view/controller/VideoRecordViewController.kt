/*
 * Drives the video-message recording overlay. It connects a VideoRecordViewLayout's control panel
 * and switch-camera button to the round camera. It starts recording only once camera permissions
 * allow it, reports start, completion and cancellation to the result listener, and publishes a
 * VideoRecordViewState flow. attachLayout must come first, because every other method reaches the
 * lateinit layout; init then gives the camera a file factory and the internal camera listener.
 * Camera callbacks update the state and call hide(). hide() either plays the panel's hiding
 * animation, whose OnHidingEnd event calls fadeOut(), or fades out at once. fadeOut's end action
 * resets the views and the state to their defaults.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.view.controller

import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordQuoteActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordRecipientsActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordResultListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.contract.RecordControlEvent
import ru.gardetra.sbis.design.message_panel.recorder_common.utils.DefaultMediaFileFactory
import ru.gardetra.sbis.design.message_panel.video_recorder.contract.VideoRecordViewState
import ru.gardetra.sbis.design.message_panel.video_recorder.view.contract.VideoRecordResultData
import ru.gardetra.sbis.design.message_panel.video_recorder.view.layout.VideoRecordViewLayout
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.contract.RoundCameraListener
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel

/**
 * Template with two positional slots, passed to DefaultMediaFileFactory only when no custom
 * factory is given; that factory decides what fills each slot.
 */
private const val VIDEO_MESSAGE_NAME_TEMPLATE = "VideoMessage-%1\$s.%2\$s"
private const val BACKGROUND_SHOWING_ANIMATION_DURATION_MS = 180L
private const val FADE_OUT_ANIMATION_DURATION_MS = 100L
private const val CAMERA_SHOWING_ANIMATION_DURATION_MS = 180L
private const val SWITCH_ROTATE_DEGREES = 180f
private const val SWITCH_ROTATE_ANIMATION_DURATION_MS = 500L

/**
 * Логика вью записи видео: показывает круглую камеру и панель управления, запускает и завершает
 * запись и сообщает её результат.
 */
internal class VideoRecordViewController {

    private lateinit var layout: VideoRecordViewLayout
    /**
     * Starts as the default state, becomes recording on start and send-preparing on stop, and
     * returns to the default only when fadeOut's end action runs.
     */
    private val state = MutableStateFlow(VideoRecordViewState())
    private var resultListener: RecordResultListener<VideoRecordResultData>? = null
    private var model: ThemedEntityContainerModel? = null
    /**
     * True while a start request is waiting for permissions; onRequestPermissionsResult retries
     * the start only in that case, and show() clears it.
     */
    private var isStartPending = false
    /**
     * Kept from the last startRecording call, so a start retried after a permission grant and the
     * later hide/fadeOut use the same choice.
     */
    private var animateHiding = true

    private val cameraListener = object : RoundCameraListener {

        override fun onRecordStarted() {
            state.value = VideoRecordViewState(isRecording = true)
            layout.controlView.startRecordAnimation()
            resultListener?.onRecordStarted()
        }

        override fun onRecordStopped(
            file: File,
            durationSeconds: Int,
            audioRecordConfig: AudioRecorder.AudioRecordConfig,
            byTimeOut: Boolean
        ) {
            // Completion hands the file, duration and audio config to the listener before hiding;
            // byTimeOut is not read, so a stop by timeout is reported the same way as a stop by
            // the user.
            state.value = VideoRecordViewState(isSendPreparing = true)
            resultListener?.onRecordCompleted(VideoRecordResultData(file, durationSeconds, audioRecordConfig))
            hide()
        }

        override fun onRecordCancelled() {
            // Cancel leaves the state as it is; it returns to the default only after the fade-out
            // ends.
            resultListener?.onRecordCanceled()
            hide()
        }
    }

    fun attachLayout(layout: VideoRecordViewLayout) {
        this.layout = layout
        // The background starts fully transparent so that show() can animate its alpha from 0 to
        // 255.
        layout.background.alpha = 0
        // The camera does not clear its own state; fadeOut clears it explicitly once the overlay
        // is hidden.
        layout.cameraView.autoClearState = false
        layout.controlView.setAudioRecord(false)
        layout.controlView.setEventsHandler { event ->
            when (event) {
                RecordControlEvent.OnRecordStopped -> stopRecording()
                RecordControlEvent.OnRecordCanceled -> cancelRecording()
                // The end of the panel's hiding animation starts the final fade, which completes
                // hide() when animateHiding is true.
                RecordControlEvent.OnHidingEnd -> fadeOut()
            }
        }
        // Each click adds 180 degrees to the button's current rotation over 500 ms (0 to 180, then
        // 180 to 360), so the button looks unrotated again after every second click.
        layout.switchCameraButton.setOnClickListener { button ->
            ObjectAnimator.ofFloat(button, View.ROTATION, button.rotation, button.rotation + SWITCH_ROTATE_DEGREES)
                .setDuration(SWITCH_ROTATE_ANIMATION_DURATION_MS)
                .start()
            layout.cameraView.switchCamera()
        }
    }

    fun getState(): StateFlow<VideoRecordViewState> = state

    fun init(fragment: Fragment, fileFactory: MediaFileFactory?, customPlayer: MediaPlayer?) {
        // Without a custom factory, video files are created in the app's cache directory using the
        // video name template, with isAudio = false.
        val factory = fileFactory ?: DefaultMediaFileFactory(
            VIDEO_MESSAGE_NAME_TEMPLATE,
            fragment.requireContext().cacheDir.absolutePath,
            isAudio = false
        )
        layout.cameraView.initController(fragment, factory, cameraListener)
    }

    fun setPermissionsDelegate(delegate: RecorderPermissionsDelegate) {
        layout.cameraView.setPermissionsDelegate(delegate)
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // The start is retried only when permissions were granted and a start was pending;
        // lockRecord = true is passed, but startRecording ignores it.
        if (checkPermissions(requestCode, grantResults) && isStartPending) {
            startRecording(lockRecord = true, animateHiding = animateHiding)
        }
    }

    fun checkPermissions(requestCode: Int, grantResults: IntArray): Boolean =
        layout.cameraView.checkGrantedPermissions(requestCode, grantResults)

    fun setModel(model: ThemedEntityContainerModel?) {
        this.model = model
    }

    fun getDecorData(): RecorderDecorData = layout.controlView.getDecorData()

    fun setDecorData(data: RecorderDecorData) {
        layout.controlView.setDecorData(data)
    }

    fun getResultListener(): RecordResultListener<VideoRecordResultData>? = resultListener

    fun setResultListener(listener: RecordResultListener<VideoRecordResultData>?) {
        resultListener = listener
    }

    fun setQuoteActionListener(listener: RecordQuoteActionListener?) {
        layout.controlView.setQuoteActionListener(listener)
    }

    fun setRecipientsActionListener(listener: RecordRecipientsActionListener?) {
        layout.controlView.setRecipientsActionListener(listener)
    }

    /**
     * Запись видео всегда зафиксирована: [lockRecord] на неё не влияет.
     */
    fun startRecording(lockRecord: Boolean, animateHiding: Boolean) {
        this.animateHiding = animateHiding
        // A false result from withPermissions marks the start as pending until
        // onRequestPermissionsResult; a true result clears the flag that show() also resets.
        isStartPending = !layout.cameraView.withPermissions { show() }
    }

    fun stopRecording() {
        layout.cameraView.stopRecording()
    }

    fun cancelRecording() {
        layout.cameraView.cancelRecording()
    }

    fun release() {
        layout.cameraView.release()
    }

    /**
     * Keyboard measurements are not handled here; both callbacks always report false.
     */
    fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = false

    fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = false

    private fun show() {
        isStartPending = false
        val view = layout.view
        // Cancels any fade-out still running, so its end action cannot set the view to GONE and
        // reset the state after the overlay is shown again.
        view.animate().cancel()
        view.alpha = 1f
        view.visibility = View.VISIBLE
        ObjectAnimator.ofInt(layout.background, "alpha", layout.background.alpha, 255)
            .setDuration(BACKGROUND_SHOWING_ANIMATION_DURATION_MS)
            .start()
        with(layout.cameraView) {
            // The camera grows from zero scale to full size over 180 ms while the background fades
            // in over the same duration.
            scaleX = 0f
            scaleY = 0f
            animate().scaleX(1f).scaleY(1f).setDuration(CAMERA_SHOWING_ANIMATION_DURATION_MS).start()
        }
        layout.controlView.animateShowing(sendButtonEnabled = true)
        // Recording always starts with the front camera; the switch button can change the camera
        // afterwards.
        layout.cameraView.startRecording(useFrontCamera = true)
    }

    private fun hide() {
        if (animateHiding) {
            layout.controlView.animateHiding()
        } else {
            fadeOut()
        }
    }

    private fun fadeOut() {
        val view = layout.view
        view.animate()
            .alpha(0f)
            .setDuration(if (animateHiding) FADE_OUT_ANIMATION_DURATION_MS else 0L)
            .withEndAction {
                // Restores everything that show() and recording changed, so the next show() starts
                // from a hidden view, a transparent background and the default state.
                view.visibility = View.GONE
                layout.background.alpha = 0
                layout.controlView.clearRecordAnimation()
                layout.cameraView.clearState()
                state.value = VideoRecordViewState()
            }
            .start()
    }
}
