/*
 * Hosts the invite registration screen. In onCreate, Dagger fills the lateinit fields, and the
 * factory gets a lambda that builds the view from a root view, the InviteParams stored in
 * arguments, and the UI config. Confirmation-dialog button presses are emitted as OnButtonClicked
 * events on buttonEvents, and the container is then closed. Build instances with create, so the
 * arguments hold the params that the lambda reads.
 */
package ru.gardetra.sbis.login.screens.invite.reg

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthInviteRegFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.data.OnButtonClicked
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.reg.di.RegInviteAssistedFactory
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteViewImpl

internal class RegInviteFragment : Fragment(R.layout.auth_invite_reg_fragment), ConfirmationButtonHandler {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: RegInviteAssistedFactory

    /**
     * With no replay and no buffer, emit suspends until all current subscribers take the event,
     * and an event sent while nobody collects is lost.
     */
    val buttonEvents = MutableSharedFlow<OnButtonClicked>()

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Launched because emit suspends; viewLifecycleOwner needs an existing view, and the job
        // is cancelled when that view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            buttonEvents.emit(OnButtonClicked(tag, id))
        }
        // Runs right away, without waiting for the emit to finish.
        sbisContainer.viewModel.closeContainer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before controllerFactory and authConfig are read below, or the lateinit access
        // throws.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this) { view ->
            val params = requireArguments().getKeySpec(paramsKeySpec)
            RegInviteViewImpl(AuthInviteRegFragmentBinding.bind(view), params, authConfig.uiConfig)
        }
    }

    companion object {

        fun create(params: InviteParams) = RegInviteFragment().apply {
            arguments = Bundle().apply {
                // Stores params under the same key spec that onCreate's lambda reads back.
                putKeySpec(paramsKeySpec, params)
            }
        }
    }
}
