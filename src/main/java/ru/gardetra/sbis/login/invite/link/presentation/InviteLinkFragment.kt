/*
 * Hosts the invite-by-link screen. It inflates the data-bound layout and binds it to InviteLinkVM,
 * which it gets through the injected factory. It also forwards the user's yes or no answer from
 * the confirmation popup to that view model. The create method stores InviteParams under the
 * argument key the view model reads. Injection runs in the initializer, before the view model is
 * first requested.
 */
package ru.gardetra.sbis.login.invite.link.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.invite.databinding.AuthInviteLinkFragmentBinding
import ru.gardetra.sbis.login.invite.host.domain.InviteParams
import ru.gardetra.sbis.login.invite.link.di.InviteLinkVmFactory
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Фрагмент экрана приглашения по ссылке.
 */
internal class InviteLinkFragment : BaseFragment(), PopupConfirmation.DialogYesNoWithTextListener {
    @Inject
    lateinit var viewModelFactory: InviteLinkVmFactory

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then, and the init block ensures that.
     */
    private val viewModel by viewModels<InviteLinkVM> { viewModelFactory }

    init {
        Injector(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps this fragment instance across configuration changes.
        retainInstance = true
        return AuthInviteLinkFragmentBinding.inflate(inflater).apply {
            this.viewModel = this@InviteLinkFragment.viewModel
        }.root
    }

    /**
     * Answers that carry any other request code are ignored.
     */
    override fun onNo(requestCode: Int, text: String?) {
        // Код запроса диалога подтверждения приглашения
        if (requestCode == 4925) {
            // Declining still calls the procedure for the invite's resource id, with isConfirm set
            // to false.
            viewModel.invitationAccepted(viewModel.params.resourceId, false)
        }
    }

    override fun onYes(requestCode: Int, text: String?) {
        // Код запроса диалога подтверждения приглашения
        if (requestCode == 4925) {
            viewModel.invitationAccepted(viewModel.params.resourceId, true)
        }
    }

    companion object {
        fun create(params: InviteParams): Fragment = InviteLinkFragment().apply {
            // This key must match the one passed to arg in InviteLinkVM, or the view model will
            // not find its params.
            arguments = bundleOf(
                "ARG_AUTH_INVITE_PARAMS" to params
            )
        }
    }
}
