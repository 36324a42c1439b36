/*
 * Registers the regulation-selection module with the plugin system and publishes two features: a
 * selection component factory and a selection step provider, each bound to its implementation
 * class.
 */
package ru.gardetra.sbis.edo.regulations

import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionComponentFactory
import ru.gardetra.sbis.edo.regulations.decl.step.RegulationSelectionStepProvider
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionComponentFactoryImpl
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionStepProviderImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Основной класс плагина для взаимодействия с системой модулей.
 */
object EdoRegulationsPlugin : BasePlugin<Unit>() {

    /**
     * The plugin's generic parameter is Unit, so it takes no customization options.
     */
    override val customizationOptions = Unit

    /**
     * Dependency.EMPTY is passed, so the plugin declares no dependencies.
     */
    override val dependency: Dependency = Dependency.EMPTY

    /**
     * Each wrapper pairs a feature interface with a provider built from the implementation's
     * constructor reference, so the implementation is created through that provider.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            RegulationSelectionComponentFactory::class.java,
            FeatureProvider(::RegulationSelectionComponentFactoryImpl)
        ),
        FeatureWrapper(
            RegulationSelectionStepProvider::class.java,
            FeatureProvider(::RegulationSelectionStepProviderImpl)
        )
    )

}
