/*
 * Drives RoundCameraStateController with a fake RoundCameraExecutor that records each call's name
 * and key arguments in calls. One test feeds a full recording: init, start, camera opened,
 * recorder prepared, codec surface prepared, recorder started, stop, recorder stopped. It checks
 * the exact call order and the final DefaultState, then starts and cancels a second recording. The
 * other test closes the camera mid-recording and expects a cancel and a return to DefaultState.
 * Events go in through produceEvent in this order, and each step depends on the state the previous
 * one left.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import androidx.fragment.app.Fragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.contract.RoundCameraListener

/**
 * Автомат записи видео проводит запись от запроса через камеру и рекордер до готового файла.
 */
@RunWith(RobolectricTestRunner::class)
class RoundCameraStateControllerTest {

    /**
     * Holds every recorded executor call in order and is shared by both tests through the class
     * instance.
     */
    private val calls = mutableListOf<String>()

    private val executor = object : RoundCameraExecutor {
        // A SurfaceTexture built with texture name 0 serves as the camera surface for openCamera.
        override val surface: SurfaceTexture = SurfaceTexture(0)
        override fun initController(fragment: Fragment, fileFactory: MediaFileFactory, listener: RoundCameraListener?) { calls += "initController" }
        override fun initRecorder() { calls += "initRecorder" }
        override fun releaseController() { calls += "releaseController" }
        override fun clearState() { calls += "clearState" }
        // Runs the action at once and reports true, as if permission were already granted; this
        // call is not recorded.
        override fun withPermissions(action: () -> Unit): Boolean { action(); return true }
        override fun changeCameraStubVisibility(visible: Boolean) { calls += "stub $visible" }
        override fun addTexture() { calls += "addTexture" }
        override fun openCamera(surface: SurfaceTexture, isFrontCamera: Boolean) { calls += "openCamera $isFrontCamera" }
        override fun closeCamera() { calls += "closeCamera" }
        override fun switchCamera() { calls += "switchCamera" }
        override fun prepareRecorder() { calls += "prepareRecorder" }
        override fun setCodecSurface(codecSurface: Surface) { calls += "setCodecSurface" }
        override fun startRecorder() { calls += "startRecorder" }
        override fun stopRecorder() { calls += "stopRecorder" }
        override fun cancelRecorder() { calls += "cancelRecorder" }
        override fun onRecordStarted() { calls += "onRecordStarted" }
        // Records the file name, duration and timeout flag so the final assertion can check what
        // reached the callback.
        override fun onRecordStopped(file: File, durationSeconds: Int, audioRecordConfig: AudioRecorder.AudioRecordConfig, byTimeOut: Boolean) {
            calls += "onRecordStopped ${file.name} $durationSeconds $byTimeOut"
        }
        override fun onRecordCancelled() { calls += "onRecordCancelled" }
    }

    private val fileFactory = object : MediaFileFactory {
        // The fake file factory returns a file named video.mp4.
        override fun createFile() = File("video.mp4")
    }

    @Test
    fun `recording goes from request through camera and recorder to the file`() {
        val controller = RoundCameraStateController(View(RuntimeEnvironment.getApplication()), executor)
        // The codec surface stands in for the recorder's input surface and is released at the end
        // of the test.
        val codecSurface = Surface(SurfaceTexture(0))

        controller.produceEvent(RoundCameraEvent.Request.RequestInitController(Fragment(), fileFactory, null))
        controller.produceEvent(RoundCameraEvent.Request.RequestStartRecording(isFrontCamera = true))
        // OnCameraOpened lets the controller go on to prepareRecorder.
        controller.produceEvent(RoundCameraEvent.CameraEvent.OnCameraOpened)
        controller.produceEvent(RoundCameraEvent.RecorderEvent.OnRecorderPrepared(codecSurface))
        controller.produceEvent(RoundCameraEvent.RecorderEvent.OnCodecSurfacePrepared)
        controller.produceEvent(RoundCameraEvent.RecorderEvent.OnRecorderStarted)
        controller.produceEvent(RoundCameraEvent.Request.RequestStopRecording(byTimeOut = false))
        controller.produceEvent(
            RoundCameraEvent.RecorderEvent.OnRecorderStopped(File("video.mp4"), 5, AudioRecorder.AudioRecordConfig())
        )

        // Request init gives initController and initRecorder. Start recording shows the stub and
        // opens the front camera. The camera opening prepares the recorder. Its surface is set,
        // the recorder starts, and onRecordStarted follows. Stop hides the stub and stops the
        // recorder. The stopped file arrives with 5 seconds and byTimeOut false.
        assertEquals(
            listOf(
                "initController", "initRecorder", "stub true", "openCamera true", "prepareRecorder",
                "setCodecSurface", "startRecorder", "onRecordStarted", "stub false", "stopRecorder",
                "onRecordStopped video.mp4 5 false"
            ),
            calls
        )
        // After the file is delivered, the controller is idle again but still attached and
        // initialized.
        assertEquals(RoundCameraState.DefaultState(isAttached = true, isInitialized = true), controller.state)

        controller.produceEvent(RoundCameraEvent.Request.RequestStartRecording(isFrontCamera = false))
        // Cancelling right after a new start request must cancel the recorder and report the
        // cancel, whatever the start step recorded.
        controller.produceEvent(RoundCameraEvent.Request.RequestCancelRecording)

        // Only the last two calls are checked, since the second start also adds its own calls.
        assertEquals(listOf("cancelRecorder", "onRecordCancelled"), calls.takeLast(2))
        assertEquals(RoundCameraState.DefaultState(isAttached = true, isInitialized = true), controller.state)
        codecSurface.release()
    }

    @Test
    fun `закрытие камеры во время записи отменяет запись и возвращает автомат в исходное состояние`() {
        val controller = RoundCameraStateController(View(RuntimeEnvironment.getApplication()), executor)
        val codecSurface = Surface(SurfaceTexture(0))

        controller.produceEvent(RoundCameraEvent.Request.RequestInitController(Fragment(), fileFactory, null))
        controller.produceEvent(RoundCameraEvent.Request.RequestStartRecording(isFrontCamera = true))
        controller.produceEvent(RoundCameraEvent.CameraEvent.OnCameraOpened)
        controller.produceEvent(RoundCameraEvent.RecorderEvent.OnRecorderPrepared(codecSurface))
        controller.produceEvent(RoundCameraEvent.RecorderEvent.OnCodecSurfacePrepared)
        controller.produceEvent(RoundCameraEvent.RecorderEvent.OnRecorderStarted)
        // Камеру закрыла система (например, её забрало другое приложение).
        controller.produceEvent(RoundCameraEvent.CameraEvent.OnCameraClosed)

        assertEquals(listOf("cancelRecorder", "onRecordCancelled"), calls.takeLast(2))
        // The cancel returns the controller to the same idle state a finished recording leaves.
        assertEquals(RoundCameraState.DefaultState(isAttached = true, isInitialized = true), controller.state)
        codecSurface.release()
    }
}
