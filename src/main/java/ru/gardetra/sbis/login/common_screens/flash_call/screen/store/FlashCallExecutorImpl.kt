/*
 * Runs the side effects of the flash-call waiting store. The bootstrapper's StartTimer action
 * starts a countdown that runs once per second, and its values reach the reducer as TimeChanged
 * messages. The single user intent becomes a WayChanged label for whoever observes the store.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/** Исполнитель [FlashCallStore]: отсчитывает время ожидания звонка и переключает способ подтверждения. */
internal class FlashCallExecutorImpl(
    private val dispatchers: DispatcherProvider
) : CoroutineExecutor<FlashCallStore.Intent, StartTimer, FlashCallStore.State, Message, FlashCallStore.Label>() {

    /** Раз в секунду сообщает оставшееся время: от waitSeconds-1 до 0. */
    private fun launchTimer(waitSeconds: Int) {
        (waitSeconds - 1 downTo 0).asFlow()
            .onEach { delay(1.seconds) }
            .map { Message.TimeChanged(it) }
            .flowOn(dispatchers.io)
            .onEach(::dispatch)
            .launchIn(scope)
    }

    override fun executeAction(action: StartTimer, getState: () -> FlashCallStore.State) {
        // With waitTime 3, the flow waits one second before each value and dispatches 2, 1 and 0,
        // reaching zero three seconds in. A waitTime of 0 or less gives an empty range and
        // dispatches nothing. flowOn moves only the delays and the mapping to the io dispatcher,
        // so dispatch runs in the executor scope's own context.
        launchTimer(action.waitTime)
    }

    override fun executeIntent(intent: FlashCallStore.Intent, getState: () -> FlashCallStore.State) {
        // Switching the way only publishes WayChanged; the state and the running countdown are
        // left untouched.
        when (intent) {
            is FlashCallStore.Intent.SwitchToLegacyWay -> publish(FlashCallStore.Label.WayChanged)
        }
    }
}
