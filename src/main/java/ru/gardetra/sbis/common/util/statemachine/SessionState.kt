package ru.gardetra.sbis.common.util.statemachine

/**
 * Состояние машины [StateMachineInner].
 */
interface SessionState {

    /** Машина перешла в это состояние. */
    fun onSet()

    /** Событие [event] пришло, пока это состояние текущее. */
    fun onEvent(event: SessionEvent)

    /** Машина ушла из этого состояния. */
    fun onUnset()
}
