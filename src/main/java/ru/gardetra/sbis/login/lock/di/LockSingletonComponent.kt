/*
 * Dagger component that builds the lock feature's app-wide object graph from three modules plus
 * four instances bound at creation. It exposes ready objects read by the feature contract, and
 * factories from which the host dialog and each lock screen build their own child components.
 * Bindings marked PerApp are created once per instance of this component, so whoever holds the
 * instance decides how long they live.
 */
package ru.gardetra.sbis.login.lock.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.lock.di.modules.BindsDIModule
import ru.gardetra.sbis.login.lock.di.modules.ControllersModule
import ru.gardetra.sbis.login.lock.di.modules.LockModule
import ru.gardetra.sbis.login.lock.host.OnReadyLockInterceptor
import ru.gardetra.sbis.login.lock.host.di.HostDialogComponent
import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersComponent
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockComponent
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinComponent
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository

@Component(
    modules = [
        LockModule::class,
        BindsDIModule::class,
        ControllersModule::class
    ]
)
@PerApp
internal interface LockSingletonComponent {

    val biometryController: BiometryController

    val settingsRepository: LockSettingsRepository

    val lockScreenFeature: LockScreenFeature

    /**
     * Exposed as the concrete class; LockScreenFeatureImpl upcasts it to the interface before
     * handing it out.
     */
    val activityCollector: ActivityCollectorImpl

    val lockInteractor: LockInteractor

    val onReadyInterceptor: OnReadyLockInterceptor

    fun hostDialogFactory(): HostDialogComponent.Factory

    fun allUsersFactory(): AllUsersComponent.Factory

    fun mainLockFactory(): MainLockComponent.Factory

    fun setupPinFactory(): SetPinComponent.Factory

    fun settingsFactory(): LockSettingsComponent.Factory

    /**
     * All four arguments become injectable exactly as passed, so no module in the graph has to
     * construct them.
     */
    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance application: Application,
            @BindsInstance uiConfig: FeatureProvider<GeneralAuthUiConfig>,
            @BindsInstance authHostFragmentProvider: FeatureProvider<AuthHostFragmentProvider>,
            @BindsInstance lockInteractorProvider: ru.gardetra.sbis.login.common.contract.LockInteractor.Provider
        ): LockSingletonComponent
    }
}
