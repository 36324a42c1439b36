/*
 * Requests an invite link for a contact through the interactor and passes the result to the
 * attached view, with a progress dialog around the request. The executor reads the view through a
 * lambda, so it always sees the current view. clear cancels the executor's pending work and
 * detaches the view, and destroy also cancels the scope.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.invite

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import ru.gardetra.sbis.communicator.common.invite.ProgressActionExecutor
import ru.gardetra.sbis.communicator.contacts_registry.list.ContactListInteractor

/**
 * Помогает приглашать пользователей в СБИС.
 *
 * @param interactor интерактор контактов
 */
internal class InviteToSabyHelper(private val interactor: ContactListInteractor) {

    private var view: InviteToSabyView? = null
    /**
     * Main.immediate runs view callbacks on the main thread, and SupervisorJob keeps one failed
     * child from cancelling the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Passing a lambda instead of the view lets init and clear swap or null the view without
     * rebuilding the executor.
     */
    private val executor = ProgressActionExecutor(scope, { view })

    /**
     * Очищает состояние хэлпера (отменет все запроси и обработку ответов).
     */
    fun clear() {
        executor.cancel()
        view = null
    }
    fun destroy() {
        clear()
        // clear runs first so that pending callbacks are cancelled and the view is released before
        // the scope itself is cancelled.
        scope.cancel()
    }

    fun init(view: InviteToSabyView) {
        this.view = view
    }

    /**
     * Получает ссылку-приглашение в СБИС для пользователя с [contactUuid] и предлагает её отправить.
     */
    fun inviteToSaby(contactUuid: UUID) {
        executor.execute(
            showProgress = { showInviteLinkPreparingDialog() },
            hideProgress = { closeInviteLinkPreparingDialog() },
            action = { interactor.getInviteLink(contactUuid) },
            onSuccess = { content ->
                if (content.hasValue()) {
                    // An empty content shows a generic error instead of opening the share sheet.
                    openShareInviteLink(content.getValue())
                } else {
                    showInviteLinkPreparingError("Ошибка")
                }
            },
            onError = { showInviteLinkPreparingError(it.message ?: "Failed to create invite link") }
        )
    }
}
