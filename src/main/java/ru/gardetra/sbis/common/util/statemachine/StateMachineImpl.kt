/*
 * Runs a state machine whose event handling and state changes are queued in pending. After each
 * enqueue, post schedules a drain on scheduler. fire with a SessionEvent hands it to current; fire
 * with a SessionStateEvent runs the transition that state registered for the event's exact class.
 * setState swaps current through changeState, which also publishes to states. A delayed setState
 * waits on timeoutScheduler and then queues like an immediate one; stop cancels those waits,
 * clears the queue and leaves current.
 */
package ru.gardetra.sbis.common.util.statemachine

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Машина состояний. События и переходы выполняются по очереди на [scheduler], отложенные переходы
 * ждут на [timeoutScheduler]; [executePendingNow] выполняет очередь сразу.
 */
class StateMachineImpl(
    private val scheduler: Scheduler,
    private val timeoutScheduler: Scheduler
) : StateMachineInner {

    private val pending = ConcurrentLinkedQueue<() -> Unit>()
    /**
     * Looked up by exact runtime class. An event whose class has no registration is ignored.
     */
    private val transitions = ConcurrentHashMap<KClass<*>, (Any) -> Unit>()
    private val states = BehaviorProcessor.create<SessionState>()
    private val delayed = CompositeDisposable()

    @Volatile
    private var current: SessionState? = null

    @Volatile
    private var log: ((String) -> Unit)? = null

    /**
     * Every post schedules its own drain. If an earlier drain already ran this action, the later
     * one finds the queue empty and returns.
     */
    private fun post(action: () -> Unit) {
        pending.add(action)
        scheduler.scheduleDirect { executePendingNow() }
    }

    override fun currentState(): SessionState? = current

    override fun enableLogging(tag: String, logger: (String) -> Unit) {
        log = { logger("$tag: $it") }
    }

    /**
     * Synchronized, so drains from scheduler and direct calls never run actions at the same time.
     * Actions queued during a drain run in the same loop.
     */
    @Synchronized
    override fun executePendingNow() {
        while (true) {
            val action = pending.poll() ?: break
            action()
        }
    }

    override fun fire(event: SessionEvent) = post {
        log?.invoke("event $event in $current")
        current?.onEvent(event)
    }

    override fun <SESSION_STATE_EVENT : SessionStateEvent> fire(event: SESSION_STATE_EVENT) = post {
        log?.invoke("state event $event")
        transitions[event::class]?.invoke(event)
    }

    override fun getCurrentStateObservable(): Flowable<SessionState> = states.onBackpressureLatest()

    override fun setState(state: SessionState) = post { changeState(state) }

    override fun setState(state: SessionState, timeout: Long, unit: TimeUnit) {
        // The task is added to delayed before it is scheduled, so stop can cancel it from then on.
        // When it fires, it removes itself and queues the change the same way setState(state)
        // does.
        val task = SerialDisposable()
        delayed.add(task)
        task.set(timeoutScheduler.scheduleDirect({
            delayed.delete(task)
            setState(state)
        }, timeout, unit))
    }

    override fun <SESSION_STATE_EVENT : SessionStateEvent> state(
        clazz: KClass<SESSION_STATE_EVENT>,
        onEvent: SESSION_STATE_EVENT.() -> Unit
    ): ((Any) -> Unit)? = transitions.put(clazz) {
        @Suppress("UNCHECKED_CAST")
        (it as SESSION_STATE_EVENT).onEvent()
    }

    override fun stop() {
        delayed.clear()
        pending.clear()
        // Runs on the caller's thread, outside the queue. A drain already in progress may still
        // finish its current action.
        current?.onUnset()
        current = null
    }

    private fun changeState(state: SessionState) {
        log?.invoke("state $current -> $state")
        current?.onUnset()
        current = state
        // onUnset of the old state runs before current changes, and onSet before subscribers see
        // the new state.
        state.onSet()
        states.onNext(state)
    }
}
