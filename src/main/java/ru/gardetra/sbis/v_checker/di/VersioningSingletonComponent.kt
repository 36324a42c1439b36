/*
 * Dagger component for the app-level graph. Its Factory binds the Application, settings provider,
 * apps service, login interface, feature-toggle service and an optional collection of market specs
 * as instances. VersioningSingletonModule builds everything else from these under PerApp, so there
 * is one instance per component. The exposed properties give callers the shared interactor,
 * manager factory, settings, screen opener and debug activator. The two subcomponent methods
 * return injectors for the recommended-update fragment and the debug-settings fragment.
 */
package ru.gardetra.sbis.v_checker.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.v_checker.LocalMarketProvider
import ru.gardetra.sbis.v_checker.contract.VersioningSettings
import ru.gardetra.sbis.v_checker.di.sub.RecommendedUpdateFragmentComponent
import ru.gardetra.sbis.v_checker.di.sub.SettingsFragmentComponent
import ru.gardetra.sbis.v_checker.domain.VersionInteractor
import ru.gardetra.sbis.v_checker.ui.VersionScreensOpenerImpl
import ru.gardetra.sbis.v_checker.ui.recommended.RecommendedUpdateManagerFactoryImpl
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator

/** Компонент уровня "Приложение". */
@Component(modules = [VersioningSingletonModule::class])
@PerApp
internal interface VersioningSingletonComponent {

    val interactor: VersionInteractor
    val recommendedManagerFactory: RecommendedUpdateManagerFactoryImpl
    /**
     * Resolved once through the VersioningSettings.Provider bound in create.
     */
    val appSettings: VersioningSettings
    val screenOpener: VersionScreensOpenerImpl
    /**
     * May be null; the value passed to create is handed unchanged to VersionInteractor.
     */
    val marketSpecs: Collection<LocalMarketProvider.MarketSpec>?
    val debugActivator: VersioningDebugActivator

    /** Фабрика для [RecommendedUpdateFragmentComponent]. */
    fun recommendedFragmentFactory(): RecommendedUpdateFragmentComponent

    /** Фабрика для [SettingsFragmentComponent]. */
    fun settingsFragmentFactory(): SettingsFragmentComponent

    /** Фабрика для компонента. */
    @Component.Factory
    interface Factory {
        /** Создать компонент. */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance appSettingsProvider: VersioningSettings.Provider,
            @BindsInstance appService: AppsService,
            @BindsInstance loginInterface: LoginInterface,
            @BindsInstance featureToggleService: UniversalFeatureToggleService,
            @BindsInstance marketSpecs: Collection<LocalMarketProvider.MarketSpec>?
        ): VersioningSingletonComponent
    }
}
