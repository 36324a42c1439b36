/*
 * Builds the source-data view model for ViewModelProvider, handing over the dependencies Dagger
 * injects into this factory, including the qualified phone-or-login string from the module.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.di.ArgPhoneOrLogin
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataViewModel
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.RecoverySourceRouter

internal class PasswordRecoverySourceDataViewModelFactory @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val router: RecoverySourceRouter,
        private val recoveryInteractor: RecoveryProcedure,
        private val phoneValidator: Validator,
        private val errorHandler: ErrorHandler,
        @ArgPhoneOrLogin
        private val phoneOrLogin: String
) : ViewModelProvider.Factory {

    /**
     * create ignores modelClass and always builds the same type, so the unchecked cast holds only
     * when that class is requested, as the module does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow the view model's constructor order, where phoneOrLogin comes before
        // errorHandler, unlike this factory's own parameter order.
        return PasswordRecoverySourceDataViewModel(
                resourceProvider,
                router,
                recoveryInteractor,
                phoneValidator,
                phoneOrLogin,
                errorHandler
        ) as T
    }
}
