/*
 * Creates LogSettingsViewModel with the injected LogDeliveryInteractor for the ViewModelProvider
 * in LogSettingsModule.
 */
package ru.gardetra.sbis.logging.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

/**
 * Фабрика [LogSettingsViewModel].
 */
@LogSettingsScope
class LogSettingsViewModelFactory @Inject constructor(
    private val interactor: LogDeliveryInteractor
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds LogSettingsViewModel. The unchecked cast fits only
     * because that is the class LogSettingsModule requests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LogSettingsViewModel(interactor) as T
}
