/*
 * Registers the status plugin with the plugin framework and builds its shared objects on demand.
 * The dependency builder declares four required features, and each callback stores its provider in
 * a lateinit field. The api set exposes one lazily created StatusFeature under four interfaces,
 * plus a provider of cloud feature toggle specs. The status singleton component is also lazy, and
 * it reads the injected providers when first accessed. Anything that touches it before all require
 * callbacks have run will throw UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.status

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSourceProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserIntentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.status.application.StatusSingletonComponent
import ru.gardetra.sbis.status.application.StatusSingletonComponentInitializer
import ru.gardetra.sbis.status.contract.StatusDependency
import ru.gardetra.sbis.status.contract.StatusFeature
import ru.gardetra.sbis.status.contract.StatusFeatureImpl
import ru.gardetra.sbis.status.contract.TelephonyRulesFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин статусов.
 */
internal object ActivityStatusPlugin : BasePlugin<Unit>() {

    //region Features
    private val statusFeatureFactory: () -> StatusFeature = ::StatusFeatureImpl
    /**
     * Being lazy, the first api request creates the instance, and all four api entries return that
     * same object afterwards.
     */
    private val statusFeature by lazy { statusFeatureFactory() }
    //endregion
    /**
     * Зависимость на интерфейс CloudFeatureToggleSpec-ов.
     */
    private val cloudFeatureSpecProvider by lazy {
        // The inner lazy delays building the spec list until the provider first asks for it; the
        // list holds only the telephonyRules spec.
        CloudFeatureToggleSpecProvider(lazy { listOf(CloudFeatures.telephonyRules) })
    }
    /**
     * The common singleton component is fetched at call time, so this factory needs
     * commonSingletonComponentProvider to be set first.
     */
    private val statusSingletonComponentFactory: (StatusDependency) -> StatusSingletonComponent = {
        StatusSingletonComponentInitializer(it).init(commonSingletonComponentProvider.get())
    }
    /**
     * Синглтон-компонент статусов.
     */
    internal val statusSingletonComponent: StatusSingletonComponent by lazy {
        // The three get() calls run once, when the lazy block first runs, and their results are
        // kept as the delegates. The empty body compiles only because these delegates cover every
        // abstract member of StatusDependency.
        statusSingletonComponentFactory(
            object : StatusDependency,
                LoginInterface.Provider by loginInterfaceProvider.get(),
                StatusChooserFragmentProvider by statusChooserFragmentProvider.get(),
                UniversalFeatureToggleService by featureServiceProvider.get() {}
        )
    }

    /**
     * This field and the three below are assigned by the matching require callbacks in dependency.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var statusChooserFragmentProvider: FeatureProvider<StatusChooserFragmentProvider>
    internal lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    /**
     * Зависимости плагина статусов.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(
                    CommonSingletonComponent::class.java,
                    { commonSingletonComponentProvider = it }
            )
            .require(
                    LoginInterface.Provider::class.java,
                    { loginInterfaceProvider = it }
            )
            .require(
                    StatusChooserFragmentProvider::class.java,
                    { statusChooserFragmentProvider = it }
            )
            .require(UniversalFeatureToggleService::class.java) { featureServiceProvider = it }
            .build()

    /**
     * Unit matches the BasePlugin<Unit> type argument, since the plugin has no customization
     * options.
     */
    override val customizationOptions = Unit

    /**
     * Контракт с остальными плагинами.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(StatusDataSourceProvider::class.java) { statusFeature },
            FeatureWrapper(StatusChooserIntentProvider::class.java) { statusFeature },
            FeatureWrapper(StatusChooserFragmentProvider::class.java) { statusFeature },
            FeatureWrapper(StatusFeature::class.java) { statusFeature },
            FeatureWrapper(
                    CloudFeatureToggleSpecProvider::class.java,
                    { cloudFeatureSpecProvider }
            )
    )

    /**
     * Спецификации облачных фич, относящихся к статусам.
     */
    object CloudFeatures {

        // The same spec instance is the one listed by cloudFeatureSpecProvider, keyed by the
        // telephony rules feature id.
        val telephonyRules = CloudFeatureToggleSpecProvider.Spec(TelephonyRulesFeature.featureId)
    }
}
