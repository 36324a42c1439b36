/*
 * Dagger module that builds the recovery host's dependencies, each one a single instance per
 * RecoveryHostScope. The user input comes from the fragment's arguments. The pin code feature is
 * built on the fragment and the repository delegate. The router wraps that same named feature
 * instance, so both sides of the pin code flow share one object.
 */
package ru.gardetra.sbis.login.screens.recovery.host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.login.screens.recovery.RecoveryHostScope
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouter
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouterImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade

@Module
internal class RecoveryHostModule {

    /**
     * This is null when the fragment has no arguments or no string under this key, so consumers
     * must accept a nullable value.
     */
    @Provides
    @Named("ARG_PHONE_OR_LOGIN")
    @RecoveryHostScope
    fun provideUserInput(
        fragment: RecoveryHostFragment
    ): String? =
        fragment.arguments?.getString("ARG_PHONE_OR_LOGIN")

    @Provides
    @RecoveryHostScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    @Named("RECOVERY_PASS_PIN_CODE_FEATURE")
    @RecoveryHostScope
    fun providePinCodeFeature(
        fragment: RecoveryHostFragment,
        repository: RecoveryPinCodeRepositoryDelegate
    ): PinCodeFeature<Any> {
        // The lambda always returns the same scoped repository delegate to the feature.
        return PinCodeFeatureFacade.createPinCodeFeature(fragment) { repository }
    }

    /**
     * The qualifier must match the one on providePinCodeFeature, otherwise Dagger cannot find the
     * binding.
     */
    @Provides
    @RecoveryHostScope
    fun provideHostRouter(
        @Named("RECOVERY_PASS_PIN_CODE_FEATURE") pinCodeFeature: PinCodeFeature<Any>,
    ): RecoveryHostRouter {
        return RecoveryHostRouterImpl(pinCodeFeature)
    }
}
