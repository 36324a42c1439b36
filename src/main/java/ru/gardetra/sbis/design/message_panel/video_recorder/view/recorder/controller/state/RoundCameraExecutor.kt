/*
 * Lists the operations the recording state machine hands off to the platform side: controller
 * setup and release, permissions, the camera preview, the recorder, and callbacks that report
 * results to the view. The preview texture is nullable, so a caller needs a non-null texture
 * before it calls openCamera. The signatures follow the payloads of the matching events; for
 * example, onRecordStopped takes the stop event's data plus the byTimeOut flag from the stop
 * request.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.fragment.app.Fragment
import java.io.File
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.contract.RoundCameraListener

/**
 * Исполнитель команд конечного автомата записи видео: работа с камерой, рекордером и вью.
 *
 * @see RoundCameraEventHandler
 */
internal interface RoundCameraExecutor {

    /**
     * Текстура превью, null – ещё не готова.
     */
    val surface: SurfaceTexture?

    fun initController(fragment: Fragment, fileFactory: MediaFileFactory, listener: RoundCameraListener?)

    fun initRecorder()

    fun releaseController()

    fun clearState()

    fun withPermissions(action: () -> Unit): Boolean

    fun changeCameraStubVisibility(visible: Boolean)

    fun addTexture()

    fun openCamera(surface: SurfaceTexture, isFrontCamera: Boolean)

    fun closeCamera()

    fun switchCamera()

    fun prepareRecorder()

    fun setCodecSurface(codecSurface: Surface)

    fun startRecorder()

    fun stopRecorder()

    fun cancelRecorder()

    fun onRecordStarted()

    fun onRecordStopped(
        file: File,
        durationSeconds: Int,
        audioRecordConfig: AudioRecorder.AudioRecordConfig,
        byTimeOut: Boolean
    )

    fun onRecordCancelled()
}
