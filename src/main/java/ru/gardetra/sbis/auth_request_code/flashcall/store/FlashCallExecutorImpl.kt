/*
 * Runs the flash-call store's side effects. The startup action starts a one-second countdown and,
 * at the same time, waits for phone confirmation. The single intent switches to the legacy way.
 * Countdown ticks become TimeChanged messages, while confirmation and switching go through
 * safeRun, which turns failures into an ErrorMessage label.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import timber.log.Timber

internal class FlashCallExecutorImpl(
    private val requestDelegate: RequestDelegate,
    private val dispatchers: DispatcherProvider
) : CoroutineExecutor<FlashCallStore.Intent, StartTimerAndWaitForCall, FlashCallStore.State, Message, FlashCallStore.Label>() {

    /**
     * Emits waitSeconds-1 down to 0, each after a one-second pause. For example, 3 gives 2, 1, 0
     * over three seconds, and 0 or less emits nothing. flowOn moves only the delay and transform
     * to the io dispatcher, so dispatch runs in the scope's context.
     */
    private fun launchTimer(waitSeconds: Int) {
        (waitSeconds - 1 downTo 0).asFlow()
            .onEach { delay(1.seconds) }
            .transform { emit(Message.TimeChanged(it)) }
            .flowOn(dispatchers.io)
            .onEach(::dispatch)
            .launchIn(scope)
    }

    private fun safeRun(action: suspend () -> Unit) {
        scope.launch {
            // A failure whose localizedMessage is null is only logged, with no label published.
            runCatching { action() }
                .onFailure { e -> e.localizedMessage?.run(FlashCallStore.Label::ErrorMessage)?.run(::publish); Timber.i(e) }
        }
    }

    /**
     * Ожидает завершения подтверждения телефона, после чего публикует [FlashCallStore.Label.PhoneConfirmed].
     * */
    @Suppress("DEPRECATION")
    private fun waitUntilConfirmation() {
        safeRun {
            requestDelegate.finishPhoneConfirmation()
            publish(FlashCallStore.Label.PhoneConfirmed)
        }
    }

    /**
     * Both calls only launch coroutines and return, so the countdown and the confirmation wait run
     * concurrently.
     */
    override fun executeAction(action: StartTimerAndWaitForCall, getState: () -> FlashCallStore.State) {
        launchTimer(action.waitTime)
        waitUntilConfirmation()
    }

    override fun executeIntent(intent: FlashCallStore.Intent, getState: () -> FlashCallStore.State) {
        when (intent) {
            is FlashCallStore.Intent.SwitchToLegacyWay -> {
                safeRun {
                    requestDelegate.switchToLegacyWay()
                    publish(FlashCallStore.Label.WayChanged)
                }
            }
        }
    }
}
