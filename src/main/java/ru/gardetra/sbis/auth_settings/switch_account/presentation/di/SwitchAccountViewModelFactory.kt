/*
 * ViewModelProvider factory for SwitchAccountViewModel. Dagger injects the repository, router,
 * resource provider, network utilities and session interactor, and the factory passes them to the
 * view model's constructor.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountRouter
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor

/**
 * Dagger builds the factory on each injection, and the module hands it to ViewModelProvider.
 */
internal class SwitchAccountViewModelFactory @Inject constructor(
    private val repo: AccountRepository,
    private val router: SwitchAccountRouter,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val sessionInteractor: SessionInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: every call returns a new SwitchAccountViewModel, cast to T without a
     * check, and the module only ever asks for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SwitchAccountViewModel(repo, router, resourceProvider, networkUtils, sessionInteractor) as T
}
