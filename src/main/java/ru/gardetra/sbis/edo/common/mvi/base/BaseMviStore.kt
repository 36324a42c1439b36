/*
 * Holds state in a StateFlow and one-off events in a channel. bootstrap is taken once at
 * construction to get the initial state and the startup actions. newStateChange runs each Change
 * through the reducer to get the next state, and newEvent queues events on the main scope. start
 * must be called to dispatch the startup actions through newAction, and release cancels the scope.
 */
package ru.gardetra.sbis.edo.common.mvi.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.common.mvi.MviBootstrap
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.MviStore

/**
 * Базовая реализация контракта [MviStore].
 *
 * @param State тип состояния.
 * @param Action тип действия.
 * @param Event тип событий.
 * @param Change тип изменения.
 *
 * @see MviStore
 */
@Deprecated(message = "Нужно использовать MviKotlin")
abstract class BaseMviStore<State, Action, Event, Change>(
    bootstrapper: MviBootstrapper<State, Action>,
    private val stateReducer: MviStateReducer<State, Change>
) : MviStore<State, Action, Event> {
    
    open val logTag = javaClass.simpleName

    val mainScope: CoroutineScope = MainScope()

    private val bootstrap: MviBootstrap<State, Action> = bootstrapper.bootstrap()

    private val _state = MutableStateFlow(
        bootstrap.state
    )
    /**
     * A buffered channel read through receiveAsFlow hands each event to only one collector and
     * keeps events sent before anyone collects.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)

    override val events: Flow<Event>
        get() = _events.receiveAsFlow()

    override val state: StateFlow<State> = _state

    fun newEvent(event: Event) {
        edoLog {
            logTag to "new event $event"
        }

        // Sending in a coroutine keeps newEvent non-suspending. When the buffer is full the send
        // waits inside that coroutine, and nothing is sent once release has cancelled the scope.
        mainScope.launchMainNow {
            _events.send(event)
        }
    }

    fun newStateChange(change: Change) {
        val oldState = state.value
        // The reducer runs synchronously on the caller's thread. oldState is read first only for
        // the log.
        _state.value = stateReducer.reduce(state = state.value, change)
        edoLog {
            logTag to "onStateChanged new - ${state.value!!::class.simpleName}, " +
                "old - ${oldState!!::class.simpleName}, " +
                "change - ${change!!::class.simpleName}"
        }
    }

    override fun release() {
        mainScope.cancel()
    }

    fun start() {
        bootstrap.actions.forEach { action -> newAction(action) }
    }
}
