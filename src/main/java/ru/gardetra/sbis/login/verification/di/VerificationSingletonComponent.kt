/*
 * Declares the Dagger graph for contact verification, built from VerificationSingletonModule plus
 * three instances bound at creation: the app context, the login provider and an optional settings
 * feature. It exposes the shared verification event subject, the settings repository and contact
 * policy, the extra-auth-ways step, and factories for the screen components.
 */
package ru.gardetra.sbis.login.verification.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.Subject

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactComponent
import ru.gardetra.sbis.login.verification.host.data.ConfirmationContactPolicy
import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsRepository
import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsComponent
import ru.gardetra.sbis.login.verification.step.AddExtraAuthWaysStepImpl
import ru.gardetra.sbis.login.verification.step.di.ExtraWaysComponent
import ru.gardetra.sbis.login.verification.verify.di.VerifyComponent
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

@PerApp
@Component(modules = [VerificationSingletonModule::class])
internal interface VerificationSingletonComponent {

    /**
     * The same subject instance that VerificationFeatureImpl exposes, so anything emitting into it
     * reaches those subscribers.
     */
    val contactVerifiedSubject: Subject<ContactVerifiedEvent>

    fun verifySettingsRepo(): VerificationSettingsRepository

    fun contactPolicy(): ConfirmationContactPolicy

    /**
     * Built by provideStep from the repository and the prefs.
     */
    val extraStep: AddExtraAuthWaysStepImpl

    fun extraWaysFactory(): ExtraWaysComponent.Factory

    fun verificationSettingsFactory(): VerificationSettingsComponent.Factory

    fun verifyFactory(): VerifyComponent.Factory

    fun unconfirmedFactory(): UnconfirmContactComponent.Factory

    /**
     * The appContext bound in Factory.create.
     */
    val context: Context

    companion object {
        /**
         * Returns VerificationPlugin.singletonComponent for any context passed.
         */
        @JvmStatic
        fun fromContext(context: Context): VerificationSingletonComponent =
            VerificationPlugin.singletonComponent
    }

    /**
     * settingsFeature may be null, and Dagger accepts a null bound instance only at injection
     * points marked nullable.
     */
    @Component.Factory
    interface Factory {
        /** Создание компонента с внешними зависимостями. */
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance loginInterface: LoginInterface.Provider,
            @BindsInstance settingsFeature: AuthSettingsFeature?,
        ): VerificationSingletonComponent
    }
}
