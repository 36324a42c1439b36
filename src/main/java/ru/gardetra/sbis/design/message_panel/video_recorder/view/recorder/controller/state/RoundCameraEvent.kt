/*
 * Defines the inputs of the video recording state machine as sealed groups by source: view and
 * controller lifecycle, recording requests, the preview surface, the camera, the recorder, and
 * actions the machine issues when it enters a state. Because each group is a sealed interface, a
 * `when` over one group can be exhaustive, and adding an event forces every such `when` to handle
 * it. Events without data are singletons compared by identity. Events with a payload are plain
 * classes without value equality.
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
 * Событие конечного автомата записи видео.
 *
 * @see RoundCameraStateController
 */
internal interface RoundCameraEvent {

    /**
     * События жизненного цикла вью и контроллера.
     */
    sealed interface ControllerStateEvent : RoundCameraEvent {
        object OnAttached : ControllerStateEvent
        object OnDetached : ControllerStateEvent
        object OnRelease : ControllerStateEvent
    }

    /**
     * Запросы на управление записью.
     */
    sealed interface Request : RoundCameraEvent {

        /**
         * Carries everything the controller needs before it can record. The listener may be null,
         * so consumers cannot rely on callbacks being delivered.
         */
        class RequestInitController(
            val fragment: Fragment,
            val fileFactory: MediaFileFactory,
            val listener: RoundCameraListener?
        ) : Request

        class RequestStartRecording(val isFrontCamera: Boolean) : Request

        /**
         * byTimeOut defaults to false, so a stop request built without arguments marks the stop as
         * not caused by reaching the time limit.
         */
        class RequestStopRecording(val byTimeOut: Boolean = false) : Request

        object RequestCancelRecording : Request

        object RequestSwitchCamera : Request
    }

    /**
     * События поверхности превью.
     */
    sealed interface SurfaceEvent : RoundCameraEvent {
        class OnSurfaceAvailable(val surface: SurfaceTexture) : SurfaceEvent
        object OnSurfaceDestroyed : SurfaceEvent
    }

    /**
     * События камеры.
     */
    sealed interface CameraEvent : RoundCameraEvent {
        object OnCameraOpened : CameraEvent
        object OnCameraClosed : CameraEvent
        class OnCameraError(val error: Exception) : CameraEvent
    }

    /**
     * События рекордера.
     */
    sealed interface RecorderEvent : RoundCameraEvent {

        /**
         * @property codecSurface поверхность, в которую камера отдаёт кадры для записи.
         */
        class OnRecorderPrepared(val codecSurface: Surface) : RecorderEvent
        object OnCodecSurfacePrepared : RecorderEvent
        object OnRecorderStarted : RecorderEvent
        /**
         * Result of a finished recording: the file, its length in whole seconds and the audio
         * settings passed along with it.
         */
        class OnRecorderStopped(
            val file: File,
            val durationSeconds: Int,
            val audioRecordConfig: AudioRecorder.AudioRecordConfig
        ) : RecorderEvent
        object OnRecorderCancelled : RecorderEvent
        class OnRecorderError(val error: Exception) : RecorderEvent
    }

    /**
     * Действия, которые автомат выполняет при переходе в новое состояние.
     */
    sealed interface ControllerAction : RoundCameraEvent {
        object OpenCamera : ControllerAction
        object PrepareRecorder : ControllerAction
        object StartRecorder : ControllerAction
        object StopRecorder : ControllerAction
        object CancelRecorder : ControllerAction
    }
}
