/*
 * Shows the registration step where the user picks an account type. onCreate fills the injected
 * fields, then gives the controller factory this fragment and a function that builds the view from
 * the inflated root. That view gets a binding plus the injected UI config and mode. A click on any
 * confirmation button closes the surrounding container.
 */
package ru.gardetra.sbis.login.screens.reg.account_type

import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.reg.account_type.di.AccountTypeAssistedFactory
import ru.gardetra.sbis.login.screens.reg.account_type.ui.AccountTypeViewImpl

internal class AccountTypeFragment : Fragment(R.layout.auth_registration_account_type), ConfirmationButtonHandler {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: AccountTypeAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before the factory call, because both lateinit fields are read there
        // and would throw if still unset.
        AndroidSupportInjection.inject(this)

        // The lambda's view is bound as auth_registration_account_type, the layout passed to the
        // Fragment constructor.
        controllerFactory.inject(this) { view ->
            AccountTypeViewImpl(
                AuthRegistrationAccountTypeBinding.bind(view),
                authConfig.uiConfig,
                authConfig.mode
            )
        }
    }

    /**
     * Tag and id are ignored, so every button closes the container.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.viewModel.closeContainer()
    }
}
