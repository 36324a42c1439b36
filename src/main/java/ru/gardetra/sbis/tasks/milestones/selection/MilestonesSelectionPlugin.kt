/*
 * Registers the MilestonesFeature implementation and declares that the plugin needs
 * FiltersPanelApi. The framework hands over the provider through the require callback, which fills
 * filtersPanelApiProvider. The dependencies object is built from that provider the first time it
 * is accessed.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.feature.MilestonesFeature

/**
 * Plugin для работы с выбором вех.
 *
 * @see MilestonesFeature
 */
object MilestonesSelectionPlugin : BasePlugin<Unit>() {

    /**
     * Filled by the require callback; reading it before that callback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filtersPanelApiProvider: FeatureProvider<FiltersPanelApi>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MilestonesFeature::class.java) { MilestonesFeatureImpl }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(FiltersPanelApi::class.java) { filtersPanelApiProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Built once: the first access calls the provider's get and wraps the API it returns, and
     * later accesses reuse that object.
     */
    internal val dependencies: MilestonesSelectionDependencies by lazy {
        val filtersPanelApi = filtersPanelApiProvider.get()
        MilestonesSelectionDependencies(filtersPanelApi)
    }
}
