/*
 * Shows the invite-link screen and routes button clicks from its confirmation dialogs into a
 * shared flow. In onCreate, Dagger fills the two lateinit fields using this fragment and
 * AuthPlugin's singleton component. controllerFactory then receives a lambda that turns the root
 * view into an InviteLinkViewImpl, using the arguments written by create and the UI config.
 */
package ru.gardetra.sbis.login.screens.invite.link

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.databinding.AuthInviteLinkFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.data.OnButtonClicked
import ru.gardetra.sbis.login.screens.invite.link.di.DaggerInviteLinkComponent
import ru.gardetra.sbis.login.screens.invite.link.di.InviteLinkAssistedFactory
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkViewImpl

internal class InviteLinkFragment : Fragment(ru.gardetra.sbis.login.R.layout.auth_invite_link_fragment),
    ConfirmationButtonHandler {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: InviteLinkAssistedFactory

    /**
     * It has no replay and no buffer. emit suspends until every current collector has taken the
     * event, and with no collectors the event is dropped.
     */
    val buttonEvents = MutableSharedFlow<OnButtonClicked>()

    private fun inject() {
        DaggerInviteLinkComponent.factory().create(
            this,
            AuthPlugin.singletonComponent,
        ).inject(this)
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // viewLifecycleOwner throws if no view exists. Any emit still pending is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            buttonEvents.emit(OnButtonClicked(tag, id))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The injection must come first, because reading a lateinit field before it is set throws
        // UninitializedPropertyAccessException.
        inject()
        super.onCreate(savedInstanceState)
        // requireArguments throws for a fragment that was not built through create, since then it
        // has no arguments.
        controllerFactory.inject(this) { root ->
            val ui = AuthInviteLinkFragmentBinding.bind(root)

            val params = requireArguments().getKeySpec(paramsKeySpec)
            InviteLinkViewImpl(ui, params, authConfig.uiConfig)
        }
    }

    companion object {
        /**
         * Writes the parameters under paramsKeySpec, the same key the onCreate lambda reads back.
         */
        fun create(params: InviteParams): InviteLinkFragment = InviteLinkFragment().also {
            it.arguments = Bundle().apply {
                putKeySpec(paramsKeySpec, params)
            }
        }
    }
}
