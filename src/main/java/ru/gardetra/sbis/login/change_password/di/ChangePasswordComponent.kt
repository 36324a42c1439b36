/*
 * Declares the Dagger component for the change-password screen, built per fragment within
 * FragmentScope. Its factory binds the fragment, config, user id and delegate as instances, and
 * the component then supplies the view model using ChangePasswordModule.
 */
package ru.gardetra.sbis.login.change_password.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Компонент DI фичи ChangePassword.
 */
@FragmentScope
@Component(modules = [ChangePasswordModule::class])
internal interface ChangePasswordComponent {

    fun viewModel(): ChangePasswordViewModel

    @Component.Factory
    interface Factory {
        /**
         * Each argument is bound by its type, so every Int requested in this graph, including the
         * view model factory's userId, receives this value.
         */
        fun create(
            @BindsInstance fragment: ChangePasswordFragment,
            @BindsInstance changePasswordConfig: ChangePasswordConfig,
            @BindsInstance userId: Int,
            @BindsInstance delegate: ChangePasswordDelegate
        ): ChangePasswordComponent
    }
}
