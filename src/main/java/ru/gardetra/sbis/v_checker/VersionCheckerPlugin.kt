/*
 * Wires version checking into the plugin framework. The dependency builder stores four required
 * feature providers in lateinit fields, and a lazily built Dagger component reads those providers
 * to create the versioning objects. The api set hands these objects out through lambdas, and
 * doAfterInitialize starts the version fetch. The providers must be assigned before anything first
 * reads singletonComponent.
 */
package ru.gardetra.sbis.v_checker

import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory
import ru.gardetra.sbis.v_checker.contract.VersionScreensOpener
import ru.gardetra.sbis.v_checker.contract.VersioningSettings
import ru.gardetra.sbis.v_checker.di.DaggerVersioningSingletonComponent
import ru.gardetra.sbis.v_checker.di.VersioningSingletonComponent
import ru.gardetra.sbis.v_checker.domain.VersionInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator
import ru.gardetra.sbis.version_checker_decl.VersionsFetcher

/**
 * Plugin for checking app versions
 */
object VersionCheckerPlugin : BasePlugin<Unit>() {

    /**
     * Gives access to apps service
     */
    private lateinit var appsServiceProvider: FeatureProvider<AppsService>

    /**
     * Gives access to components that help get [VersioningSettings]
     */
    private lateinit var versioningSettingsProvider: FeatureProvider<VersioningSettings.Provider>

    /**
     * Gives access to component that help log in
     */
    private lateinit var loginInterface: FeatureProvider<LoginInterface>

    /**
     * Gives access to universal feature-toggle service
     */
    private lateinit var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    /**
     * Singleton DI component of versioning
     */
    internal val singletonComponent: VersioningSingletonComponent by lazy {
        // Built once, on first access. At that moment it calls get on all four providers, so
        // reading it before the require callbacks run makes Kotlin throw
        // UninitializedPropertyAccessException.
        DaggerVersioningSingletonComponent
                .factory()
                .create(
                        application,
                        versioningSettingsProvider.get(),
                        appsServiceProvider.get(),
                        loginInterface.get(),
                        featureToggleServiceProvider.get(),
                        LocalMarketProvider.LocalMarketHolder.marketSpecs
                )
    }

    /**
     * Provides cloud feature-toggle specs used by version checking.
     */
    private val cloudSpecProvider by lazy {
        // Created on first request, like the component.
        CloudFeatureToggleSpecProvider(
            lazy {
                // This inner lazy builds the spec list only when the provider reads it. The list
                // holds one spec, keyed by SHOW_RECOMMENDED_PER_LAUNCH, with null as its second
                // argument.
                listOf(
                    CloudFeatureToggleSpecProvider.Spec(VersionInteractor.SHOW_RECOMMENDED_PER_LAUNCH, null)
                )
            }
        )
    }

    /**
     * Building this set does not build the component, because only the lambdas read
     * singletonComponent. The interactor is exposed under the VersionsFetcher type.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(RecommendedUpdateManagerFactory::class.java) { singletonComponent.recommendedManagerFactory },
        FeatureWrapper(VersioningDebugActivator::class.java) { singletonComponent.debugActivator },
        FeatureWrapper(VersionsFetcher::class.java) { singletonComponent.interactor },
        FeatureWrapper(VersionScreensOpener::class.java) { singletonComponent.screenOpener },
        FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) { cloudSpecProvider }
    )

    /**
     * Each callback saves the provider it receives into the matching lateinit field that
     * singletonComponent later reads.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(AppsService::class.java) { appsServiceProvider = it }
            .require(VersioningSettings.Provider::class.java) { versioningSettingsProvider = it }
            .require(LoginInterface::class.java) { loginInterface = it }
            .require(UniversalFeatureToggleService::class.java) { featureToggleServiceProvider = it }
            .build()

    /**
     * The plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit

    override fun doAfterInitialize() {
        // If no api lambda has run yet, this call builds the component first, and then starts the
        // versions subscription and fetch.
        singletonComponent.interactor.subscribeToVersionsAndFetch()
    }
}
