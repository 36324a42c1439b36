/*
 * Supplies the bindings the change-password component cannot build from constructors. The command
 * runner, context and resources are all derived from the bound fragment. It also provides a
 * validation repository and the view model, obtained through the fragment's ViewModelProvider with
 * the scoped factory.
 */
package ru.gardetra.sbis.login.change_password.di

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
internal class ChangePasswordModule {

    @Provides
    fun provideCommandRunner(fragment: ChangePasswordFragment): FragmentCommandRunner<ChangePasswordFragment> {
        return FragmentCommandRunner(fragment)
    }

    @Provides
    fun provideContext(fragment: ChangePasswordFragment): Context {
        // requireContext throws if the fragment is not attached, so the component must be created
        // after attachment.
        return fragment.requireContext()
    }

    @Provides
    fun provideResources(context: Context): Resources {
        return context.resources
    }

    @Provides
    fun provideValidationRepository(passwordLevelMapper: PasswordLevelMapper): ValidationRepository {
        return ValidationRepository(passwordLevelMapper)
    }

    @Provides
    fun provideViewModel(
        fragment: ChangePasswordFragment,
        viewModelFactory: ChangePasswordViewModelFactory
    ): ChangePasswordViewModel {
        // The provider is keyed on the fragment, so a view model already stored for it is
        // returned, and the factory runs only when none exists.
        return ViewModelProvider(fragment, viewModelFactory).get(ChangePasswordViewModel::class.java)
    }

}
