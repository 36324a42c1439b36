/*
 * Registers the city selector as a plugin: its api exposes CitySelectorIntentFactory, served by
 * CitySelectorFeatureFacade. It takes no customization options, and its dependency object is built
 * lazily on first access.
 */
package ru.gardetra.sbis.city_selector

import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин выбора региона округа.
 */
object CitySelectorPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            type = CitySelectorIntentFactory::class.java
        ) { CitySelectorFeatureFacade }
    )

    override val customizationOptions: Unit = Unit

    /**
     * This is lateinit, so it must be assigned from outside before anything reads it; an earlier
     * read throws UninitializedPropertyAccessException.
     */
    internal lateinit var employeeCommonSingletonComponentProvider: FeatureProvider<EmployeeCommonSingletonComponent>

    override val dependency: Dependency by lazy {
        CitySelectorPluginDependency()
    }
}
