/*
 * Hosts the social-network registration input screen. In onCreate it injects its fields, then asks
 * the assisted factory to build the controller, passing itself, a read-only view of its
 * button-event flow and a lambda that binds an inflated view to SocInputViewImpl.
 * Confirmation-dialog clicks reach onButtonClick and are re-emitted into that flow for the
 * controller to collect. The create helper stores the optional user data under "ARG_USER_DATA",
 * the key SocInputModule reads back.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.databinding.AuthRegistrationSocNetInputBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent
import ru.gardetra.sbis.login.screens.reg.soc_net_input.di.SocInputAssistedFactory
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputViewImpl

internal class SocInputFragment
    : Fragment(R.layout.auth_registration_soc_net_input),
    ConfirmationButtonHandler {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: SocInputAssistedFactory

    // No replay and no buffer: emit suspends until every current collector takes the event, and an
    // event emitted while nothing collects is dropped.
    private val externalEvents = MutableSharedFlow<EntryExternalEvent.OnButtonClickedEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before controllerFactory and authConfig are used, or reading those lateinit
        // fields throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(
            fragment = this,
            dialogBtnFlow = externalEvents.asSharedFlow(),
            viewFactory = { view ->
                SocInputViewImpl(
                    binding = AuthRegistrationSocNetInputBinding.bind(view),
                    uiConfig = authConfig.uiConfig
                )
            }
        )
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Emitting suspends, so it runs in a coroutine tied to the view lifecycle.
        // viewLifecycleOwner throws if no view exists at click time.
        viewLifecycleOwner.lifecycleScope.launch {
            // The container is wrapped so that the event holds only a weak reference to it.
            externalEvents.emit(
                EntryExternalEvent.OnButtonClickedEvent(tag, id, WeakReference(sbisContainer))
            )
        }
    }

    companion object {
        fun create(userData: UserRegistrationData?): SocInputFragment {
            return SocInputFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("ARG_USER_DATA", userData)
                }
            }
        }
    }
}
