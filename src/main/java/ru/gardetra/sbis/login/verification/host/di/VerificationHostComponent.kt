/*
 * Declares the host-scoped Dagger graph for the verification host screen. It depends on the shared
 * singleton component and draws bindings from the host module and the fragment injectors. It is
 * built through its factory before it injects the fragment.
 */
package ru.gardetra.sbis.login.verification.host.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * [Component] of the host module.
 */
@HostScope
@Component(
    dependencies = [VerificationSingletonComponent::class],
    modules = [
        VerificationHostModule::class,
        VerificationFragmentInjectors::class,
        AndroidInjectionModule::class,
    ]
)
/**
 * The fragment and confirmation type are bound as instances at creation, so any binding in the
 * listed modules can request them; the singleton component is a dependency, so only what it
 * exposes is reachable.
 */
internal interface VerificationHostComponent {

    /**
     * Performs injection to the [VerificationHostFragment].
     */
    fun inject(fragment: VerificationHostFragment)

    /**
     * Factory for [VerificationHostComponent].
     */
    @Component.Factory
    fun interface Factory {

        /**
         * Creates [VerificationHostComponent] instance.
         */
        fun create(
            @BindsInstance fragment: VerificationHostFragment,
            singletonComponent: VerificationSingletonComponent,
            @BindsInstance type: ConfirmationType,
        ): VerificationHostComponent
    }
}
