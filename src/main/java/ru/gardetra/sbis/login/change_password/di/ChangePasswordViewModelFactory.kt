/*
 * Creates ChangePasswordViewModel from dependencies injected within FragmentScope.
 * ViewModelProvider calls create only when the fragment's store does not yet hold this view model.
 */
package ru.gardetra.sbis.login.change_password.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator

@FragmentScope
@Suppress("UNCHECKED_CAST")
internal class ChangePasswordViewModelFactory @Inject constructor(
    val router: ChangePasswordRouter,
    val validator: PasswordValidator,
    val userId: Int,
    private val delegate: ChangePasswordDelegate,
    val resourceProvider: ResourceProvider,
    private val changePasswordConfig: ChangePasswordConfig,
    val validationRepository: ValidationRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and ChangePasswordViewModel is always built. The cast to T is
     * unchecked because of the suppression above, so this factory is meant only for requests of
     * ChangePasswordViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow the view model constructor's order. userId is the Int bound by the
        // component factory, and delegate and changePasswordConfig are the instances passed to
        // that factory.
        return ChangePasswordViewModel(
            router,
            validator,
            userId,
            delegate,
            resourceProvider,
            changePasswordConfig,
            validationRepository
        ) as T
    }
}
