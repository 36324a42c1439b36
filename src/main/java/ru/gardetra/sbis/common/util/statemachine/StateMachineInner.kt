package ru.gardetra.sbis.common.util.statemachine

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Машина состояний: события, переходы и текущее состояние.
 */
interface StateMachineInner {

    /** Текущее состояние, или null до первого. */
    fun currentState(): SessionState?

    /** Писать в [logger] события и переходы с тегом [tag]. */
    fun enableLogging(tag: String, logger: (String) -> Unit)

    /** Выполнить сразу все ожидающие события и переходы. */
    fun executePendingNow()

    /** Передать [event] текущему состоянию. */
    fun fire(event: SessionEvent)

    /** Выполнить переход, зарегистрированный для класса [event]. */
    fun <SESSION_STATE_EVENT : SessionStateEvent> fire(event: SESSION_STATE_EVENT)

    /** Поток состояний; подписчик сразу получает текущее. */
    fun getCurrentStateObservable(): Flowable<SessionState>

    fun setState(state: SessionState)

    /** Перейти в [state] через [timeout]. */
    fun setState(state: SessionState, timeout: Long, unit: TimeUnit)

    /**
     * Зарегистрировать переход для событий класса [clazz].
     *
     * @return обработчик, зарегистрированный для этого класса раньше
     */
    fun <SESSION_STATE_EVENT : SessionStateEvent> state(
        clazz: KClass<SESSION_STATE_EVENT>,
        onEvent: SESSION_STATE_EVENT.() -> Unit
    ): ((Any) -> Unit)?

    /** Остановить: ожидающие и отложенные действия отменяются, текущее состояние покидается. */
    fun stop()
}
