/*
 * Factory handed to ViewModelProvider that builds LockScreenViewModel from HostScope dependencies.
 * These include the business logic, the biometry controller and router, the flag bound under the
 * launchMainActivityAfterUnlock name, and a localization helper that may be null and is passed on
 * as is.
 */
package ru.gardetra.sbis.login.lock.main.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.lock.domain.LockInteractor
import ru.gardetra.sbis.login.lock.main.presentation.LockScreenHostRouter
import ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenViewModel
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.LocalizationHelper

/**
 * Фабрика создания [LockScreenViewModel]
 *
 * @property lockInteractor        бизнес-логика модуля авторизации
 * @property biometryController    контроллер биометрии
 * @property router               роутер для навигации
 * @property launchMainActivityAfterUnlock признак, нужно ли совершать целевой переход после проверки пина
 */
@HostScope
class LockScreenViewModelFactory @Inject constructor(
    private val lockInteractor: LockInteractor,
    private val biometryController: BiometryController,
    private val router: LockScreenHostRouter,
    @Named("launchMainActivityAfterUnlock") private val launchMainActivityAfterUnlock: Boolean,
    private val localizationHelper: LocalizationHelper?
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: a LockScreenViewModel is always built and cast unchecked to T,
     * so callers must ask for LockScreenViewModel or one of its supertypes, as the module's
     * viewModel provider does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LockScreenViewModel(
            biometryController,
            lockInteractor,
            router,
            launchMainActivityAfterUnlock,
            localizationHelper,
        ) as T
}
