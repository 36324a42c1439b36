/*
 * Dagger component for the registration screen scope: the factory binds the fragment and its
 * RegistrationUseCase, RegistrationDiModule's providers consume them, and inject then fills the
 * fragment's fields.
 */
package ru.gardetra.sbis.e_signatures.registration.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationFragment

/**
 * Компонент скоупа для экрана регистрации.
 */
@RegistrationDiScope
@Component(modules = [RegistrationDiModule::class])
internal interface RegistrationDiComponent {

    fun inject(fragment: RegistrationFragment)

    @Component.Factory
    interface Factory {

        // Both bound instances become injectable in this scope, so any provider asking for the
        // fragment or use case gets exactly these objects.
        fun create(
            @BindsInstance fragment: RegistrationFragment,
            @BindsInstance useCase: RegistrationUseCase
        ): RegistrationDiComponent
    }
}
