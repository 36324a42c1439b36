/*
 * Runs the change-account store's side effects in the executor's coroutine scope. On Initialize it
 * loads the accounts between Loading(true) and Loading(false) messages. The finally block clears
 * the flag whether the load succeeds or fails. An intent either publishes NavigateBack or starts
 * an account switch. A switch reports progress through labels and ends with Restart or an error
 * label.
 */
package ru.gardetra.sbis.auth_settings.change_account.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.change_account.data.ChangeAccountRepository
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore.Initialize
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore.Intent
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore.Label
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore.State
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStoreFactory.Msg
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException

/**
 * Исполнитель бизнес-логики стора списка привязанных аккаунтов: загрузка списка и смена аккаунта.
 */
internal class Executor @Inject constructor(
    private val repository: ChangeAccountRepository,
    private val networkUtils: NetworkUtils
) : CoroutineExecutor<Intent, Initialize, State, Msg, Label>() {

    override fun executeAction(action: Initialize, getState: () -> State) {
        scope.launch {
            // Sent before the request so the reducer shows loading while getAccountList suspends.
            dispatch(Msg.Loading(true))
            try {
                dispatch(Msg.AccountsLoaded(repository.getAccountList()))
            } catch (e: Throwable) {
                // ensureActive throws CancellationException when the scope is cancelled, so a
                // cancelled load publishes no toast; the finally block still runs.
                coroutineContext.ensureActive()
                publish(Label.Toast(PlatformSbisString.Res(R.string.as_network_error)))
            } finally {
                // Runs on success, failure and cancellation, so isLoading never stays true after
                // the load ends.
                dispatch(Msg.Loading(false))
            }
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            Intent.NavigatedBack -> publish(Label.NavigateBack)
            is Intent.OnAccountClicked -> switchAccount(intent.account)
        }
    }

    /** Клик по текущему аккаунту ничего не делает; без сети показывается только сообщение. */
    private fun switchAccount(account: ChangeAccountStore.ChangeAccountItem) {
        if (account.isCurrent) return
        if (!networkUtils.isConnected()) {
            publish(Label.Toast(PlatformSbisString.Res(R.string.as_network_error)))
            return
        }
        scope.launch {
            publish(Label.Progress(true))
            try {
                // Restart is published only when switchAccount returns without throwing, and only
                // after progress is hidden.
                repository.switchAccount(account.userId, account.uuid)
                publish(Label.Progress(false))
                publish(Label.Restart)
            } catch (e: Throwable) {
                // A cancelled switch stops here, without hiding progress or publishing an error
                // label.
                coroutineContext.ensureActive()
                publish(Label.Progress(false))
                // AppBlockedException gets a label carrying the account name; any other failure
                // shows the generic switch-error toast.
                publish(
                    if (e is AppBlockedException) Label.AppBlocked(account.name)
                    else Label.Toast(PlatformSbisString.Res(R.string.as_switch_account_error))
                )
            }
        }
    }
}
