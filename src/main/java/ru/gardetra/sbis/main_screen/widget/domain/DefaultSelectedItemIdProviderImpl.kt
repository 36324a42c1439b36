package ru.gardetra.sbis.main_screen.widget.domain

import ru.gardetra.sbis.main_screen.widget.domain.contract.DefaultSelectedItemIdProvider
import ru.gardetra.sbis.main_screen.widget.domain.contract.NewAccountRegistrationChecker
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

internal class DefaultSelectedItemIdProviderImpl(
    private val configuration: MainScreenConfiguration,
    private val newAccountRegistrationChecker: NewAccountRegistrationChecker
) : DefaultSelectedItemIdProvider {
    /**
     * Read on each call. The result follows the current registration flag, not the flag's value
     * when this object was created.
     */
    override fun getDefaultSelectedItemId(): NavxIdDecl {
        return if (newAccountRegistrationChecker.isRegisteredNewAccount()) {
            configuration.defaultNewAccountSelectedItemId
        } else {
            configuration.defaultSelectedItemId
        }
    }
}
