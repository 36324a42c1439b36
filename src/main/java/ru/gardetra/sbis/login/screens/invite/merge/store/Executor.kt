/*
 * Loads the linked accounts for the launch parameters and turns the user's choice of one into a
 * join-style authorization. Both paths go through safeRun, which launches in the store's scope and
 * publishes any failure as an Error label. Only the selection path wraps its work in IsInProcess
 * true and false labels.
 */
package ru.gardetra.sbis.login.screens.invite.merge.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeRepository

/**
 * Исполнитель
 *
 * @property params параметры запуска
 * @property repository репозиторий
 * @property procedure процедура авторизации
 */
internal class Executor @Inject constructor(
    private val params: InviteMergeParams,
    private val repository: InviteMergeRepository,
    private val procedure: AuthProcedure,
) : CoroutineExecutor<InviteMergeStore.Intent, InviteMergeStore.Initialize, InviteMergeStore.State, Msg, InviteMergeStore.Label>() {

    /**
     * Выполняет действие [action] в Scope store'а, публикуя ошибку при сбое
     * и, при необходимости, индикатор загрузки
     */
    private fun safeRun(isProgressNeeded: Boolean = false, action: suspend () -> Unit) {
        scope.launch {
            try {
                if (isProgressNeeded) publish(InviteMergeStore.Label.IsInProcess(true))
                action()
            } catch (e: CancellationException) {
                // Rethrown so the coroutine is cancelled normally when the store is disposed,
                // rather than being reported as an Error label.
                throw e
            } catch (e: Throwable) {
                publish(InviteMergeStore.Label.Error(e))
            } finally {
                // Placed in finally, so the progress indicator is hidden after success, error or
                // cancellation alike.
                if (isProgressNeeded) publish(InviteMergeStore.Label.IsInProcess(false))
            }
        }
    }

    override fun executeAction(action: InviteMergeStore.Initialize, getState: () -> InviteMergeStore.State) {
        safeRun {
            // The accounts and the support link go out in one Initialized message, so the state
            // receives both together.
            repository.getLinkedAccounts(params).let {
                dispatch(Msg.Initialized(it, params.supportLink))
            }
        }
    }

    override fun executeIntent(intent: InviteMergeStore.Intent, getState: () -> InviteMergeStore.State) {
        when (intent) {
            is InviteMergeStore.Intent.OnUserSelected -> safeRun(true) { procedure.authWithJoin(intent.account.userId) }
        }
    }
}
