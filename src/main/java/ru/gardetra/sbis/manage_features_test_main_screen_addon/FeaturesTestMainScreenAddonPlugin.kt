/*
 * Declares the plugin object and exports a single CloudFeatureToggleSpecProvider feature that
 * lists one toggle spec. The dependency builder stores the two required feature providers in
 * lateinit fields through its callbacks. The createAddon extension reads featureServiceProvider,
 * so it works only after dependency resolution has filled that field; before then Kotlin throws
 * UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин, предоставляющий аддон главного экрана для управления тестовыми фичами
 * и спецификацию облачного переключателя фич.
 */
object FeaturesTestMainScreenAddonPlugin : BasePlugin<Unit>() {
    override val customizationOptions: Unit
        get() = Unit

    /**
     * Because of lazy, the builder runs on first access, and each require callback saves the
     * resolved provider into the matching lateinit field below.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
                .require(UniversalFeatureToggleService::class.java) { featureServiceProvider = it }
                .require(LoginInterface::class.java) { loginInterfaceProvider = it }
            .build()
    }

    /**
     * Set only by the require callback in dependency; createAddon calls get() on it.
     */
    internal lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) {
                // The spec list is built on first read and holds exactly one spec, keyed by
                // FEATURES_IDENTIFIER with null as its second argument.
                CloudFeatureToggleSpecProvider(lazy<List<CloudFeatureToggleSpecProvider.Spec>> {
                    listOf(CloudFeatureToggleSpecProvider.Spec(FEATURES_IDENTIFIER, null))
                })
            }
    )

}

/** @SelfDocumented **/
fun FeaturesTestMainScreenAddonPlugin.createAddon(
        manageFeatureNavItem: NavigationItem = FeatureTestMainScreenAddon.createDefaultManageFeaturesItem()
): MainScreenAddon = FeatureTestMainScreenAddon(featureServiceProvider.get(), manageFeatureNavItem)
