/*
 * StateSwitcher.switchToInitial installs this starting state. Its only action, initialize, is
 * delegated to DefaultActions, and it implements no request-result, error or release handling.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states

import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.actions.InitializationAction

internal class Initial(
    private val defaultActions: DefaultActions
): State, InitializationAction {
    override fun initialize() = defaultActions.initialize()
}
