/*
 * Builds AccountTypeSelectionViewModel with the injected HostRouter for ViewModelProvider,
 * ignoring modelClass.
 */
package ru.gardetra.sbis.login.registration.presentation.accounttype.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel

/**
 * Фабрика вьюмодели экрана выбора регистрации для ЮЛ/ИП или ФЛ.
 */
internal class AccountTypeSelectionViewModelFactory
@Inject constructor(
    private val router: HostRouter
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked, so asking for another ViewModel type fails only where the
        // result is used.
        return AccountTypeSelectionViewModel(router) as T
    }
}
