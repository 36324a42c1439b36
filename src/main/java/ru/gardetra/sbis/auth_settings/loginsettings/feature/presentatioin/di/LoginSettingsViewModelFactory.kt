/*
 * Creates the login settings view model from its injected repository, router, resources, network
 * utils and common auth dependency, plus a SavedStateHandle supplied by the AndroidX saved-state
 * factory base. The base is bound to the fragment with null default arguments, so the handle
 * starts with only state saved for that fragment. The DI module passes this factory to
 * ViewModelProvider.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency

/**
 * Фабрика инстанцирующая [LoginSettingsViewModel].
 */
internal class LoginSettingsViewModelFactory @Inject constructor(
    private val repository: LoginSettingsRepository,
    private val router: LoginSettingsRouter,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val commonContract: AuthCommonDependency,
    fragment: LoginSettingsFragment
) : AbstractSavedStateViewModelFactory(fragment, null) {

    /**
     * ViewModelProvider calls this only when the fragment's store has no instance yet. Later
     * requests reuse the stored view model.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return if (modelClass == LoginSettingsViewModel::class.java) {
            // The unchecked cast matches because modelClass was just compared to
            // LoginSettingsViewModel.
            LoginSettingsViewModel(repository, router, resourceProvider, networkUtils, commonContract, handle) as T
        } else {
            // This factory serves LoginSettingsViewModel alone.
            throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
    }
}
