/*
 * Holds the state and actions of the invite-by-link screen. It reads InviteParams from saved state
 * and exposes accept and reject callbacks that go through InviteHostRouter. It also exposes the
 * privacy text links for the layout. The user's final answer from the fragment's dialog reaches
 * InviteProcedure through invitationAccepted.
 */
package ru.gardetra.sbis.login.invite.link.presentation

import androidx.lifecycle.SavedStateHandle
import ru.gardetra.sbis.login.invite.R.string
import ru.gardetra.sbis.login.invite.host.domain.InviteParams
import ru.gardetra.sbis.login.invite.host.domain.InviteProcedure
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostRouter
import ru.gardetra.sbis.login.invite.utils.FewLinks
import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * ViewModel экрана приглашения по ссылке.
 */
internal class InviteLinkVM(
    handle: SavedStateHandle,
    private val hostRouter: InviteHostRouter,
    private val procedure: InviteProcedure,
) : StatefulViewModel(handle) {

    /**
     * Reads the invite parameters from the handle, under the key that the fragment's create method
     * writes.
     */
    val params by arg<InviteParams>(
        "ARG_AUTH_INVITE_PARAMS"
    )

    /**
     * Accepting opens the login dialog with the company title from params; it does not complete
     * the invitation directly.
     */
    val acceptAction: () -> Unit = {
        hostRouter.showLoginDialog(params.companyTitle)
    }

    /**
     * Rejecting only closes the host and does not notify the procedure.
     */
    val rejectAction: () -> Unit = {
        hostRouter.close()
    }

    /**
     * The phrase list and the link list are written in matching order, two entries each.
     */
    val links = FewLinks(
        string.auth_invite_privacy_text_full,
        listOf(
            string.auth_invite_pd,
            string.auth_invite_regulation
        ),
        listOf(
            string.auth_invite_user_agreement_link,
            string.auth_invite_policy_link
        )
    )

    /**
     * Обработать ответ пользователя из диалога фрагмента [InviteLinkFragment]:
     * принятие или отклонение приглашения.
     */
    fun invitationAccepted(resourceId: String, isConfirm: Boolean) {
        procedure.completeRegistrationByInvitation(
            resourceId = resourceId,
            isConfirm = isConfirm
        )
    }
}
