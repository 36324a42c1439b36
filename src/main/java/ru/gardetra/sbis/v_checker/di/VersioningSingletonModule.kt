/*
 * Supplies the app-level bindings, each marked PerApp so one instance lives as long as the
 * component. VersionStorage is built on the Application. VersionRepository combines that storage
 * with AppsService and a DispatcherProvider. VersionInteractor then joins the repository with
 * settings, login, feature toggles, a shared coroutine scope and the optional market specs.
 * RecommendedUpdateManagerFactoryImpl wraps that same interactor. The scope pairs a SupervisorJob
 * with Dispatchers.IO, so one failed child coroutine does not cancel its siblings or the scope.
 * Settings are read from the bound provider when first requested and then cached.
 */
package ru.gardetra.sbis.v_checker.di

import android.app.Application
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.v_checker.LocalMarketProvider
import ru.gardetra.sbis.v_checker.contract.VersioningSettings
import ru.gardetra.sbis.v_checker.data.VersionRepository
import ru.gardetra.sbis.v_checker.data.VersionStorage
import ru.gardetra.sbis.v_checker.domain.VersionInteractor
import ru.gardetra.sbis.v_checker.ui.VersionScreensOpenerImpl
import ru.gardetra.sbis.v_checker.ui.recommended.RecommendedUpdateManagerFactoryImpl
import ru.gardetra.sbis.v_checker.ui.settings.VersionSettingsFragment
import ru.gardetra.sbis.v_checker.util.DispatcherProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator

/** Модуль уровня "Приложение". */
@Module
internal class VersioningSingletonModule {

    /** @SelfDocumented */
    @Provides
    @PerApp
    fun provideScreenOpener(): VersionScreensOpenerImpl = VersionScreensOpenerImpl()

    /** @SelfDocumented */
    @Provides
    @PerApp
    fun provideAppSettings(provider: VersioningSettings.Provider): VersioningSettings = provider.versioningSettings

    /** @SelfDocumented */
    @Provides
    @PerApp
    fun provideVerStorage(app: Application): VersionStorage = VersionStorage(app)

    /** @SelfDocumented */
    @Provides
    @PerApp
    fun provideRecommendedUpdManagerFactory(
        interactor: VersionInteractor
    ): RecommendedUpdateManagerFactoryImpl = RecommendedUpdateManagerFactoryImpl(interactor)

    /** @SelfDocumented */
    @Provides
    @PerApp
    fun provideInteractor(
        repo: VersionRepository,
        settings: VersioningSettings,
        login: LoginInterface,
        features: UniversalFeatureToggleService,
        scope: CoroutineScope,
        marketSpecs: Collection<LocalMarketProvider.MarketSpec>?
    ): VersionInteractor = VersionInteractor(repo, settings, login, features, scope, marketSpecs)

    /** @SelfDocumented */
    @Provides
    @PerApp
    fun provideRepo(
        dataSource: AppsService,
        storage: VersionStorage,
        dispatchers: DispatcherProvider
    ): VersionRepository = VersionRepository(dataSource, storage, dispatchers)

    /** @SelfDocumented */
    @Provides
    @PerApp
    fun provideDispatchers(): DispatcherProvider = DispatcherProvider()

    /** @SelfDocumented */
    @Provides
    @PerApp
    fun provideScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** @SelfDocumented */
    @Provides
    @PerApp
    fun provideDebugActivator(): VersioningDebugActivator = object : VersioningDebugActivator {
        // Each call creates a new VersionSettingsFragment, passing showToolbar and withNavigation
        // in that order.
        override fun createVersioningDebugFragment(withNavigation: Boolean, title: String?, showToolbar: Boolean) =
            VersionSettingsFragment.newInstance(showToolbar, withNavigation)
    }
}
