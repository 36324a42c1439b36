/*
 * Shows the registration intro screen and passes creation of its view to an injected controller
 * factory. The factory gets a lambda that binds the layout and builds IntroViewImpl with the auth
 * UI config. As a confirmation button handler, the fragment closes its container.
 */
package ru.gardetra.sbis.login.screens.reg.intro

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRegistrationIntroBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroAssistedFactory
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroView
import ru.gardetra.sbis.login.screens.reg.intro.ui.IntroViewImpl

/**
 * Фрагмент для отображения экрана регистрации с текстовым описанием
 *
 * @see IntroView
 */
internal class IntroFragment : Fragment(R.layout.auth_registration_intro), ConfirmationButtonHandler {

    @Inject lateinit var controllerFactory: IntroAssistedFactory
    @Inject lateinit var authConfig: AuthConfig

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This must run before the factory lambda below, because both lateinit fields are unset
        // until injection.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this) { view ->
            IntroViewImpl(AuthRegistrationIntroBinding.bind(view), authConfig.uiConfig)
        }
    }

    /**
     * Neither tag nor id is checked, so every confirmation button closes the container.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        val pageStackHost = sbisContainer.viewModel
        pageStackHost.closeContainer()
    }
}
