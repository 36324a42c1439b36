/*
 * Plugin singleton that declares three required features and exposes two features to the plugin
 * system. When the dependencies are resolved, each require callback stores its provider in a
 * lateinit field. Those fields can only be read after that step; reading one earlier throws
 * UninitializedPropertyAccessException. The api set pairs a main screen entry and a widget player
 * store initializer with factory lambdas, and each lambda builds a new instance when it is
 * invoked.
 */
package ru.gardetra.sbis.my_vacations

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.my_vacations.dashboard.MyVacationsMainScreenEntry
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.my_vacations.widgets.MyVacationsWidgetInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@ExcludeFromCoverageGenerated
object MyVacationsMainScreenAddonPlugin : BasePlugin<Unit>() {

    /**
     * Internal so other code in the module can reach it; the first require callback below assigns
     * it.
     */
    internal lateinit var dashboardScreenProvider: FeatureProvider<DashboardScreenProvider>
    /**
     * Assigned by the third require callback; unlike the other two providers it is private.
     */
    private lateinit var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /**
     * The plugin is typed on Unit, so it has no customization options.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Lazy, so the builder runs once, on first access; the callbacks it registers fill the
     * provider fields when each required feature is supplied.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(DashboardScreenProvider::class.java) { provider: FeatureProvider<DashboardScreenProvider> ->
                dashboardScreenProvider = provider
            }
            .require(LoginInterface.Provider::class.java) { provider: FeatureProvider<LoginInterface.Provider> ->
                loginInterfaceProvider = provider
            }
            .require(UniversalFeatureToggleService::class.java) { provider: FeatureProvider<UniversalFeatureToggleService> ->
                featureToggleServiceProvider = provider
            }
            .build()
    }

    /**
     * Built eagerly when the object is initialized, unlike dependency.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MainScreenEntry::class.java) {
            MyVacationsMainScreenEntry()
        },
        FeatureWrapper(WidgetPlayerStoreInitializer::class.java) { MyVacationsWidgetInitializer() }
    )
}
