/*
 * Turns screen intents into one-shot labels and progress messages. Accepting asks for confirmation
 * with the company title, and rejecting closes the screen. Confirming runs invitation acceptance
 * in the store's coroutine scope. The Boolean message is the in-progress flag that the reducer
 * copies into State.
 */
package ru.gardetra.sbis.login.screens.invite.link.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.data.InviteLinkRepository
import timber.log.Timber
import javax.inject.Inject

/** @SelfDocumented */
internal class Executor @Inject constructor(
    private val repository: InviteLinkRepository,
    private val params: InviteParams,
) : CoroutineExecutor<InviteLinkStore.Intent, Unit, InviteLinkStore.State, Boolean, InviteLinkStore.Label>() {

    /** @SelfDocumented */
    override fun executeIntent(intent: InviteLinkStore.Intent, getState: () -> InviteLinkStore.State) {
        when (intent) {
            is InviteLinkStore.Intent.OnUserAccepted -> publish(InviteLinkStore.Label.ShowConfirmDialog(params.companyTitle))
            is InviteLinkStore.Intent.OnUserRejected -> publish(InviteLinkStore.Label.Close)
            is InviteLinkStore.Intent.Confirmed -> {
                // The request runs in the executor's own scope, which MVIKotlin cancels when the
                // store is disposed.
                scope.launch {
                    try {
                        // Progress is switched on before the repository call, so state shows
                        // loading for the whole request.
                        dispatch(true)
                        repository.acceptInvitation(params.resourceId, intent.isAuthNeeded)
                        // Close is published only after acceptInvitation returns without throwing.
                        publish(InviteLinkStore.Label.Close)
                    } catch (e: SbisException) {
                        Timber.i(e)
                        publish(InviteLinkStore.Label.Error(e))
                    } finally {
                        // Runs after both success and a caught SbisException, so the flag returns
                        // to false in either case.
                        dispatch(false)
                    }
                }
            }
        }
    }
}
