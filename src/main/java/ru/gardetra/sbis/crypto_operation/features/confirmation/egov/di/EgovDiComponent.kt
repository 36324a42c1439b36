/*
 * Dagger component for the eGov confirmation screen: its factory binds three named strings, and
 * inject then fills the fragment's injected members from EgovDiModule and AndroidInjectionModule.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Named
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui.EgovConfirmationFragment

@EgovDiScope
@Component(modules = [EgovDiModule::class, AndroidInjectionModule::class])
internal interface EgovDiComponent {

    fun inject(fragment: EgovConfirmationFragment)

    @Component.Factory
    interface Factory {
        // Each string is bound under its own name, because all three share the type String and
        // Dagger could not otherwise tell them apart.
        fun create(
            @BindsInstance
            @Named("eGovMobileLink") eGovMobileLink: String,

            @BindsInstance
            @Named("eGovBusinessLink") eGovBusinessLink: String,

            @BindsInstance
            @Named("qrContent") qrContent: String
        ): EgovDiComponent
    }
}
