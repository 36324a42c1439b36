/*
 * Turns the sign screen's accept and reject intents into one call to the invite procedure with the
 * matching flag, run in a new coroutine on the executor scope. Any failure is logged and published
 * as an error label, and no state or messages are produced.
 */
package ru.gardetra.sbis.login.screens.invite.sign.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Intent
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Label
import timber.log.Timber
import javax.inject.Inject

/**
 * Исполнитель для подписания приглашения.
 */
internal class Executor @Inject constructor(
    private val inviteProcedure: InviteProcedure
): CoroutineExecutor<Intent, Unit, Unit, Unit, Label>() {

    private fun safeRun(action: suspend () -> Unit) {
        scope.launch {
            try {
                action()
            } catch (e: Throwable) {
                // If the scope was cancelled, this rethrows the cancellation, so a cancelled job
                // is not reported as an error label.
                coroutineContext.ensureActive()
                Timber.i(e)
                publish(Label.Error(e))
            }
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> Unit) {
        when (intent) {
            Intent.OnUserAccepted ->
                safeRun { inviteProcedure.onSignLinkProceeded(isSignAccepted = true) }

            Intent.OnUserRejected ->
                safeRun { inviteProcedure.onSignLinkProceeded(isSignAccepted = false) }
        }
    }
}
