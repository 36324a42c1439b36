/*
 * Dagger module that binds each lock-screen interface to its implementation class, so code that
 * asks for LockSettingsRepository, BiometryController, ActivityCollector, PinCheckerController or
 * LockScreenFeature gets the matching Impl. Every binding is scoped with @PerApp, so a component
 * of that scope keeps one shared instance per interface.
 */
package ru.gardetra.sbis.login.lock.di.modules

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.lock.contract.BiometryControllerImpl
import ru.gardetra.sbis.login.lock.contract.LockScreenFeatureImpl
import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl
import ru.gardetra.sbis.login.lock.domain.PinCheckerControllerImpl
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.verification_decl.lockscreen.ActivityCollector
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository
import ru.gardetra.sbis.verification_decl.lockscreen.PinCheckerController

@Module
internal interface BindsDIModule {

    /** @SelfDocumented */
    @Binds
    @PerApp
    fun provideLockSettingsRep(impl: LockSettingsRepositoryImpl): LockSettingsRepository

    /** @SelfDocumented */
    @Binds
    @PerApp
    fun provideBiometryController(impl: BiometryControllerImpl): BiometryController

    /** @SelfDocumented */
    @Binds
    @PerApp
    fun provideActivityCollector(impl: ActivityCollectorImpl): ActivityCollector

    /** @SelfDocumented */
    @Binds
    @PerApp
    fun providePinChecker(impl: PinCheckerControllerImpl): PinCheckerController

    /** @SelfDocumented */
    @Binds
    @PerApp
    fun provideLockScreenFeature(impl: LockScreenFeatureImpl): LockScreenFeature
}
