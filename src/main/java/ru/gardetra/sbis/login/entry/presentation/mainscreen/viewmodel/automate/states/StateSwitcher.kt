/*
 * This class builds the login automate's states and installs them, creating a fresh instance on
 * every transition and passing each the shared dependencies it needs. switchToInitial must be
 * called first, because it stores the automate and view that every other switch reads. Calling any
 * other method earlier fails on the uninitialized lateinit properties. The states call back into
 * this switcher to move on, so it is the one place that maps each step to its state class.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states

import javax.inject.Inject

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.RequestDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.ViewDelegate

@FragmentScope
class StateSwitcher @Inject internal constructor(
    private val validator: Validator,
    private val requestDelegate: RequestDelegate,
    private val config: AuthConfig
) {
    /**
     * Set only in switchToInitial. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var automate: Automate
    private lateinit var view: ViewDelegate

    /**
     * Each state gets its own new DefaultActions instance, so no instance is shared across a
     * transition.
     */
    private fun defaultActions(): DefaultActions {
        return DefaultActions(validator, view, this, requestDelegate)
    }

    fun switchToLoginAndPasswordWaiting() {
        automate.setState(
            LoginAndPasswordWaiting(
                switcher = this,
                view = view,
                validator = validator,
                requestDelegate = requestDelegate,
                defaultActions = defaultActions(),
                config = config
            )
        )
    }

    fun switchToInitial(automate: Automate, view: ViewDelegate) {
        this.view = view
        this.automate = automate
        // The request delegate receives the automate before the Initial state is installed.
        requestDelegate.initialization(this.automate)
        this.automate.setState(Initial(defaultActions = defaultActions()))
    }

    fun switchToLoginAndPasswordSending() {
        automate.setState(LoginAndPasswordSending(this, defaultActions = defaultActions()))
    }

    fun switchToDemoOrExternalTokenAuthAuthSending() {
        automate.setState(DemoOrExternalTokenAuthAuthSending(this, defaultActions())
        )
    }

    fun switchToReleased() {
        // Released receives no dependencies, unlike every other state built here.
        automate.setState(Released())
    }

    fun switchToRequestCodeSending() {
        automate.setState(RequestCodeSending(this, view, defaultActions()))
    }

    fun switchToSocialAuthDataSendingAndLoginWithPasswordWaiting() {
        automate.setState(SocialAuthDataSending(this, defaultActions()))
    }
}
