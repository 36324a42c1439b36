package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.state

import android.os.Looper
import android.view.View
import timber.log.Timber

/**
 * Конечный автомат для управления состоянием записи видео и связанных с этим ресурсов камеры
 */
internal class RoundCameraStateController(
    private val view: View,
    private val eventHandler: EventHandler
) {

    /**
     * Обработчик команд - в зависимости от нужд - может менять конечный автомат между различными состояниями при помощи
     * [handleEvent]. Таким образом можно разделить ответственность на время передачи события от аргумента метода
     * [produceEvent] до [RoundCameraEvent.ControllerAction]
     *
     * @see RoundCameraState текущее состояние
     * @see RoundCameraEvent событие, которое нужно обрабатывать
     *
     * @return пара [RoundCameraState] и опциональный [RoundCameraEvent].
     * * RoundCameraState - новое состояние при обработке события
     * * [RoundCameraEvent] - побочный эффект при обработке события
     */
     interface EventHandler {
        fun handleEvent(state: RoundCameraState, event: RoundCameraEvent): Pair<RoundCameraState, RoundCameraEvent?>
    }

    constructor(view: View, executor: RoundCameraExecutor) : this(view, RoundCameraEventHandler(executor))

    var state: RoundCameraState = RoundCameraState.DefaultState()
        private set

    /**
     * Side effects are handled recursively within the same call, each against the state just
     * stored. A whole chain, such as RequestStartRecording followed by OpenCamera, finishes before
     * this returns.
     */
    fun produceEvent(event: RoundCameraEvent) {
        // События обрабатываются только в главном потоке, с других потоков они перепосылаются в него
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val (newState, newEvent) = eventHandler.handleEvent(state, event)
            // The state must be stored before the side effect is produced, or the action would be
            // handled against the old state.
            state = newState

            if (newEvent != null) {
                produceEvent(newEvent)
            }
        } else {
            // Events from other threads are re-sent to the main thread through the view's message
            // queue and logged as an error.
            view.post { produceEvent(event) }
            Timber.e(IllegalStateException("RoundCameraStateController.produceEvent onWorkerThread $event"))
        }
    }
}
