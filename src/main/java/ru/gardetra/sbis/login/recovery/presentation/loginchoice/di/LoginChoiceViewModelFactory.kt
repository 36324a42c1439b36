/*
 * Builds LoginChoiceViewModel from the injected UserInfo list and HostRouter for the login choice
 * screen, and ignores which class the provider asks for.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginchoice.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel

internal class LoginChoiceViewModelFactory @Inject constructor(
        private val loginList: List<UserInfo>,
        private val router: HostRouter
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // The cast is unchecked, so every requested class gets this same view model type.
        return LoginChoiceViewModel(loginList, router) as VIEW_MODEL
    }
}
