/*
 * Publishes DashboardScreenProvider as the plugin API and declares its dependencies. The framework
 * passes an optional ScrollHelper provider and a required NavigationItemTitleProvider provider to
 * the Dependency callbacks, which store them here. dashboardDependency reads these fields on every
 * property access.
 */
package ru.gardetra.sbis.dashboard_builder

import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider

/**
 * Плагин построителя дашбордов: предоставляет экраны дашбордов.
 */
object DashboardPlugin : BasePlugin<Unit>() {

    /**
     * Stays null when no ScrollHelper provider is supplied, and then scrollHelper returns null.
     */
    private var scrollHelperProvider: FeatureProvider<ScrollHelper>? = null

    /**
     * Reading navigationTitleProvider before the require callback has assigned this field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationTitleProvider: FeatureProvider<NavigationItemTitleProvider>

    /**
     * Зависимости экранов дашбордов.
     */
    internal val dashboardDependency: DashboardDependency = object : DashboardDependency {
        // Resolved through the provider on each read, not cached.
        override val scrollHelper: ScrollHelper?
            get() = scrollHelperProvider?.get()
        override val navigationTitleProvider: NavigationItemTitleProvider
            get() = this@DashboardPlugin.navigationTitleProvider.get()
    }

    override val api = setOf(
        FeatureWrapper(DashboardScreenProvider::class.java) { DashboardScreenProviderImpl() }
    )

    /**
     * The callbacks fill the two provider fields above; ScrollHelper may be absent,
     * NavigationItemTitleProvider may not.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(ScrollHelper::class.java) { scrollHelperProvider = it }
        .require(NavigationItemTitleProvider::class.java) { navigationTitleProvider = it }
        .build()

    override val customizationOptions = Unit
}
