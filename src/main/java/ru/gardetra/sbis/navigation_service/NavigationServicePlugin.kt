/*
 * Plugin that publishes one lazily created NavigationServiceDataSource both as the
 * NavigationService feature and as the backing service of the NavigationItemTitleProvider feature.
 * It declares no dependencies and uses Unit as its customization options.
 */
package ru.gardetra.sbis.navigation_service

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider

/** Плагин для работы с сервисом навигации */
object NavigationServicePlugin : BasePlugin<Unit>() {

    /**
     * Shared by both features, so the controller and its event subscriptions are created only
     * once.
     */
    private val navigationService by lazy { NavigationServiceDataSource() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(clazz = NavigationService::class.java) { navigationService },
        FeatureWrapper(clazz = NavigationItemTitleProvider::class.java) {
            // Each factory call creates a new provider that wraps the same service instance.
            NavigationItemTitleProviderImpl(navigationService)
        }
    )

    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions = Unit

}
