/*
 * Transition logic for the round video recorder's state machine. It picks a handler by the current
 * state's type, matches the event, calls the executor and returns the next state plus an optional
 * follow-up event, which `RoundCameraStateController.produceEvent` feeds straight back in. The
 * success path is Default → CameraPreparing (OpenCamera) → RecorderPreparing (PrepareRecorder) →
 * Recording (StartRecorder) → StopRecording (StopRecorder) → Default. Most failures, stops,
 * cancels, detaches and releases during a recording go to CancelRecording, whose CancelRecorder
 * step also returns to Default. Waiting flags in each state catch repeated or unrequested events.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state

import android.graphics.SurfaceTexture
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.RoundCameraController
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraEvent.CameraEvent
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraEvent.ControllerAction
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraEvent.ControllerStateEvent
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraEvent.RecorderEvent
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraEvent.Request
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraEvent.SurfaceEvent
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraState.CameraPreparingState
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraState.CancelRecordingState
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraState.DefaultState
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraState.RecorderPreparingState
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraState.RecordingState
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraState.StopRecordingState
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state.RoundCameraStateController.EventHandler

/**
 * Обработчик событий конечного автомата: по текущему состоянию и событию вычисляет новое состояние
 * и, при необходимости, действие, которое нужно выполнить следующим.
 *
 * @param executor исполнитель команд.
 *
 * @see RoundCameraStateController.EventHandler обработчик событий конечного автомата
 * @see RoundCameraState состояние
 * @see RoundCameraEvent события
 * @see RoundCameraEvent.ControllerAction действие, которое нужно выполнить при переходе на новое состояние
 *
 */
internal class RoundCameraEventHandler(private val executor: RoundCameraExecutor) : EventHandler {

    /**
     * Chooses the overload by the state's runtime type. The `when` has no `else`, so it must list
     * every state type, and a new state type needs its own branch and overload.
     */
    override fun handleEvent(state: RoundCameraState, event: RoundCameraEvent): Pair<RoundCameraState, RoundCameraEvent?> {
        return when (state) {
            is RoundCameraState.DefaultState -> handleEvent(state, event)
            is RoundCameraState.CameraPreparingState -> handleEvent(state, event)
            is RoundCameraState.RecorderPreparingState -> handleEvent(state, event)
            is RoundCameraState.RecordingState -> handleEvent(state, event)
            is RoundCameraState.StopRecordingState -> handleEvent(state, event)
            is RoundCameraState.CancelRecordingState -> handleEvent(state, event)
        }
    }

    private fun handleEvent(
        state: RoundCameraState.DefaultState,
        event: RoundCameraEvent
    ): Pair<RoundCameraState, RoundCameraEvent?> {
        // Both results start as "no change", so any event with no branch here leaves the state as
        // it is and produces no follow-up event.
        var newState: RoundCameraState = state
        var sideEffect: RoundCameraEvent? = null
        when (event) {
            ControllerStateEvent.OnAttached -> newState = state.copy(isAttached = true)
            ControllerStateEvent.OnDetached -> newState = state.copy(isAttached = false)
            // Release resets only `isInitialized` and keeps `isAttached`, so a later
            // `RequestInitController` must run before recording can start again.
            ControllerStateEvent.OnRelease -> {
                executor.releaseController()
                newState = state.copy(isInitialized = false)
            }
            // Stays in the same state object. Only the executor's own state is cleared.
            CameraEvent.OnCameraClosed -> {
                // Камера закрыта сторонним событием
                executor.clearState()
            }
            is Request.RequestInitController -> {
                // `with(event)` passes the request's own `fragment`, `fileFactory` and `listener`
                // to the executor.
                with(event) {
                    executor.initController(fragment, fileFactory, listener)
                }
                // The recorder is set up right after the controller, before `isInitialized`
                // becomes true. That flag is what lets `RequestStartRecording` proceed.
                executor.initRecorder()
                newState = state.copy(isInitialized = true)
            }
            is Request.RequestStartRecording -> {
                if (state.isInitialized) {
                    // The state and side effect are assigned inside the block given to
                    // `withPermissions`. If the block does not run, the result stays DefaultState
                    // with no follow-up. Example: a request with isFrontCamera = true that passes
                    // yields CameraPreparingState(isFrontCamera = true) with OpenCamera, and that
                    // OpenCamera is handled by the next overload.
                    executor.withPermissions {
                        // Заглушка камеры показывается до начала записи
                        executor.changeCameraStubVisibility(visible = true)
                        newState = CameraPreparingState(isFrontCamera = event.isFrontCamera)
                        sideEffect = ControllerAction.OpenCamera
                    }
                } else {
                    // On this path `newState` keeps the current DefaultState and no side effect is
                    // returned.
                    safeThrow(IllegalStateException("${RoundCameraController::class.java.simpleName }is not prepared for start recording, state = $state"))
                }
            }
        }
        return newState to sideEffect
    }

    private fun handleEvent(
        state: RoundCameraState.CameraPreparingState,
        event: RoundCameraEvent
    ): Pair<RoundCameraState, RoundCameraEvent?> {
        var action: RoundCameraEvent? = null
        var newState: RoundCameraState = state
        when (event) {
            ControllerAction.OpenCamera -> {
                // При готовой поверхности камера открывается сразу, иначе ожидается появление текстуры
                if (state.isWaitingCamera) {
                    // `isWaitingCamera` is true only after `openCamera` has been called from this
                    // state, so a second OpenCamera lands here and the state does not change.
                    safeThrow(IllegalStateException("Second trying to open camera, state = $state"))
                } else {
                    // There are two paths. With a surface, the camera is opened and the state
                    // waits for OnCameraOpened. Without one, a texture is added and the state
                    // waits for OnSurfaceAvailable.
                    val surface: SurfaceTexture? = executor.surface
                    if (surface != null) {
                        executor.openCamera(surface, state.isFrontCamera)
                        newState = state.copy(isWaitingCamera = true)
                    } else {
                        executor.addTexture()
                        newState = state.copy(isWaitingSurface = true)
                    }
                }
            }
            is SurfaceEvent.OnSurfaceAvailable -> {
                // A surface that arrives when none was awaited is ignored. Clearing the flag and
                // returning OpenCamera sends control back through the branch above, which now
                // finds `executor.surface`.
                if (state.isWaitingSurface) {
                    newState = state.copy(isWaitingSurface = false)
                    // Повторная попытка открыть камеру после появления поверхности
                    action = ControllerAction.OpenCamera
                }
            }
            is CameraEvent.OnCameraOpened -> {
                // OnCameraOpened is accepted only after `openCamera` was requested. Otherwise the
                // state is kept.
                if (state.isWaitingCamera) {
                    newState = RecorderPreparingState()
                    action = ControllerAction.PrepareRecorder
                } else {
                    safeThrow(IllegalStateException("Camera is opened, but it does not requested, state = $state"))
                }
            }
            is SurfaceEvent.OnSurfaceDestroyed -> {
                // Losing the surface while the camera is being prepared closes the camera and
                // returns to an idle DefaultState with both flags set true, whatever `isAttached`
                // was before.
                executor.closeCamera()
                newState = DefaultState(isAttached = true, isInitialized = true)
            }
            CameraEvent.OnCameraClosed -> {
                newState = DefaultState(isAttached = true, isInitialized = true)
            }
            is CameraEvent.OnCameraError, is Request.RequestStopRecording, is Request.RequestCancelRecording,
            is RecorderEvent.OnRecorderError, ControllerStateEvent.OnDetached, ControllerStateEvent.OnRelease -> {
                // Every failure, stop, cancel, detach or release in this phase goes through the
                // cancel path. The follow-up CancelRecorder is then handled by the
                // CancelRecordingState overload.
                newState = CancelRecordingState()
                action = ControllerAction.CancelRecorder
            }
        }
        return newState to action
    }

    private fun handleEvent(
        state: RoundCameraState.RecorderPreparingState,
        event: RoundCameraEvent
    ): Pair<RoundCameraState, RoundCameraEvent?> {
        var action: RoundCameraEvent? = null
        var newState: RoundCameraState = state
        when (event) {
            // Recorder preparation runs in three steps that must come in order: PrepareRecorder
            // calls `prepareRecorder`, OnRecorderPrepared hands over the codec surface, and
            // OnCodecSurfacePrepared moves to recording.
            ControllerAction.PrepareRecorder -> {
                if (!state.isWaitingRecorder) {
                    executor.prepareRecorder()
                    newState = state.copy(isWaitingRecorder = true)
                } else {
                    safeThrow(IllegalStateException("Second trying to prepare recorder, state = $state"))
                }
            }
            is RecorderEvent.OnRecorderPrepared -> {
                // The codec surface from the event is passed to the executor, and the state
                // switches from waiting for the recorder to waiting for the codec surface.
                if (state.isWaitingRecorder) {
                    executor.setCodecSurface(event.codecSurface)
                    newState = state.copy(isWaitingRecorder = false, isWaitingCodec = true)
                } else {
                    safeThrow(IllegalStateException("Recorder is prepared, but it does not requested, state = $state"))
                }
            }
            RecorderEvent.OnCodecSurfacePrepared -> {
                if (state.isWaitingCodec) {
                    // A fresh RecordingState starts with no waiting flags, so the StartRecorder
                    // returned here passes the `isWaitingRecorder` check in the next overload.
                    newState = RecordingState()
                    action = ControllerAction.StartRecorder
                } else {
                    safeThrow(IllegalStateException("Codec surface is prepared, but it does not requested, state = $state"))
                }
            }
            is Request.RequestStopRecording, is Request.RequestCancelRecording,
            is RecorderEvent.OnRecorderError, is SurfaceEvent.OnSurfaceDestroyed, is CameraEvent.OnCameraClosed,
            ControllerStateEvent.OnDetached, ControllerStateEvent.OnRelease -> {
                // OnCameraError has no branch in this state, so it leaves the state unchanged. The
                // events listed here cancel the recording.
                newState = CancelRecordingState()
                action = ControllerAction.CancelRecorder
            }
        }
        return newState to action
    }

    private fun handleEvent(
        state: RoundCameraState.RecordingState,
        event: RoundCameraEvent
    ): Pair<RoundCameraState, RoundCameraEvent?> {
        var action: RoundCameraEvent? = null
        var newState: RoundCameraState = state
        when (event) {
            ControllerAction.StartRecorder -> {
                // StartRecorder is accepted once. A second one while `isWaitingRecorder` is set
                // goes to `safeThrow`, and the state is kept.
                if (!state.isWaitingRecorder) {
                    executor.startRecorder()
                    newState = state.copy(isWaitingRecorder = true)
                } else {
                    safeThrow(IllegalStateException("Second trying to start recorder, state = $state"))
                }
            }
            RecorderEvent.OnRecorderStarted -> {
                if (state.isWaitingRecorder) {
                    // Only a start that was requested marks the record as running, and only then
                    // is the camera stub hidden.
                    executor.onRecordStarted()
                    // Запись началась, заглушка камеры скрывается
                    executor.changeCameraStubVisibility(visible = false)
                    newState = state.copy(isWaitingRecorder = false, isRecordRunning = true)
                } else {
                    safeThrow(IllegalStateException("Record is started, but it does not requested, state = $state"))
                }
            }
            Request.RequestSwitchCamera -> {
                // Switching cameras is ignored until OnRecorderStarted has set `isRecordRunning`.
                if (state.isRecordRunning) {
                    executor.switchCamera()
                }
            }
            is Request.RequestStopRecording -> {
                // A stop before the recorder reports it has started has nothing to save, so it is
                // turned into a cancel. Example: RequestStopRecording(byTimeOut = true) while
                // running yields StopRecordingState(byTimeOut = true) with StopRecorder.
                if (state.isRecordRunning) {
                    newState = StopRecordingState(byTimeOut = event.byTimeOut)
                    action = ControllerAction.StopRecorder
                } else {
                    newState = CancelRecordingState()
                    action = ControllerAction.CancelRecorder
                }
            }
            is Request.RequestCancelRecording, is RecorderEvent.OnRecorderError, is SurfaceEvent.OnSurfaceDestroyed,
            is CameraEvent.OnCameraClosed, ControllerStateEvent.OnDetached, ControllerStateEvent.OnRelease -> {
                newState = CancelRecordingState()
                action = ControllerAction.CancelRecorder
            }
        }
        return newState to action
    }

    private fun handleEvent(
        state: RoundCameraState.StopRecordingState,
        event: RoundCameraEvent
    ): Pair<RoundCameraState, RoundCameraEvent?> {
        var action: RoundCameraEvent? = null
        var newState: RoundCameraState = state
        when (event) {
            ControllerAction.StopRecorder -> {
                // Unlike the other states, a repeated StopRecorder is dropped silently, with no
                // `safeThrow`.
                if (!state.isWaitingRecorder) {
                    executor.stopRecorder()
                    newState = state.copy(isWaitingRecorder = true)
                }
            }
            is RecorderEvent.OnRecorderStopped -> {
                if (state.isWaitingRecorder) {
                    // `byTimeOut` comes from the stop request stored in the state. The file,
                    // duration and audio config come from the recorder event.
                    executor.onRecordStopped(event.file, event.durationSeconds, event.audioRecordConfig, state.byTimeOut)
                    // After a stop, the state returns to an idle DefaultState with both flags
                    // true.
                    newState = DefaultState(isAttached = true, isInitialized = true)
                } else {
                    safeThrow(IllegalStateException("Record is stopped, but it does not requested, state = $state"))
                }
            }
            is Request.RequestCancelRecording, is RecorderEvent.OnRecorderError, is SurfaceEvent.OnSurfaceDestroyed,
            is CameraEvent.OnCameraClosed, ControllerStateEvent.OnDetached, ControllerStateEvent.OnRelease -> {
                newState = CancelRecordingState()
                action = ControllerAction.CancelRecorder
            }
        }
        return newState to action
    }

    private fun handleEvent(
        state: RoundCameraState.CancelRecordingState,
        event: RoundCameraEvent
    ): Pair<RoundCameraState, RoundCameraEvent?> {
        var newState: RoundCameraState = state
        when (event) {
            // The recorder is cancelled first, and then the cancellation is reported. The handler
            // then returns to an idle DefaultState.
            ControllerAction.CancelRecorder -> {
                executor.cancelRecorder()
                executor.onRecordCancelled()
                newState = DefaultState(isAttached = true, isInitialized = true)
            }
            is RecorderEvent.OnRecorderCancelled -> {
                // Состояние не меняется
            }
        }
        // This state never returns a follow-up event, so any cancel chain ends here.
        return newState to null
    }
}
