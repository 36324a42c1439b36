/*
 * Dagger component for the Goskey invitation screen. Its factory binds the QR content string under
 * the name "qrContent" and takes ActivationDependencies for bindings not made in
 * GoskeyInvitationDiModule; inject then fills the fragment's @Inject members.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDependencies
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui.GoskeyInvitationConfirmationFragment

@Component(
    dependencies = [ActivationDependencies::class],
    modules = [GoskeyInvitationDiModule::class]
)
/**
 * Bindings marked with this scope are created once per component instance.
 */
@GoskeyInvitationDiScope
internal interface GoskeyInvitationDiComponent {
    fun inject(fragment: GoskeyInvitationConfirmationFragment)

    @Component.Factory
    interface Factory {
        // qrContent must be non-null here; a blank value is turned into null in
        // GoskeyInvitationDiModule.
        fun create(
            @BindsInstance @Named("qrContent") qrContent: String,
            activationDependencies: ActivationDependencies,
        ): GoskeyInvitationDiComponent
    }
}
