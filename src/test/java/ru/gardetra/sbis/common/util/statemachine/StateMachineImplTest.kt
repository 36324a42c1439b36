/*
 * Drives StateMachineImpl with trampoline schedulers, so each fire is handled on the calling
 * thread before the next call. A handler registered for Go sets the state that the event carries.
 * A plain event such as Ping goes to whatever state is current. RecordingState writes onSet,
 * onEvent and onUnset into one shared list, so their order can be checked.
 */
package ru.gardetra.sbis.common.util.statemachine

import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Правила [StateMachineImpl]: событие перехода задаёт состояние по зарегистрированному обработчику,
 * а обычное событие получает текущее состояние.
 */
class StateMachineImplTest {

    private class Go(val target: SessionState) : SessionStateEvent
    private object Ping : SessionEvent

    private class RecordingState(val log: MutableList<String>, val name: String) : SessionState {
        override fun onSet() { log += "set $name" }
        override fun onEvent(event: SessionEvent) { log += "event $name" }
        override fun onUnset() { log += "unset $name" }
    }

    @Test
    fun `state event switches state and events reach the current one`() {
        // Both schedulers run work on the calling thread, which is why the log can be checked
        // right after the fire calls.
        val machine = StateMachineImpl(Schedulers.trampoline(), Schedulers.trampoline())
        val log = mutableListOf<String>()
        val first = RecordingState(log, "first")
        val second = RecordingState(log, "second")
        // The handler runs with the Go event as its receiver, so target is the state carried by
        // that event.
        machine.state(Go::class) { machine.setState(target) }

        machine.fire(Go(first))
        machine.fire(Ping)
        machine.fire(Go(second))
        machine.fire(Ping)

        assertSame(second, machine.currentState())
        assertSame(second, machine.getCurrentStateObservable().blockingFirst())
        // Moving from first to second unsets first before second is set, and each Ping reaches
        // only the state current at that moment.
        assertEquals(listOf("set first", "event first", "unset first", "set second", "event second"), log)
    }
}
