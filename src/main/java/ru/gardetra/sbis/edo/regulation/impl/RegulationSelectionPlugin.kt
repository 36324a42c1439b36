/*
 * Registers this module's features with the plugin system: the two component factories and a local
 * feature toggle spec for RegulationSelectionFeature. The plugin needs no other plugins and takes
 * no customization options.
 */
package ru.gardetra.sbis.edo.regulation.impl

import org.joda.time.LocalDate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionComponentFactory
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponentFactory
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Реализация плагина компонентов выбора регламентов и фаз согласования.
 *
 * Отвечает за предоставление [RegulationSelectionComponentFactory]
 * и [PhaseSelectionComponentFactory] для создания компонентов.
 *
 * @see RegulationSelectionComponentFactory
 * @see PhaseSelectionComponentFactory
 */
internal object RegulationSelectionPlugin : BasePlugin<Unit>() {

    /**
     * EMPTY: this plugin requires nothing from other plugins.
     */
    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit
        get() = Unit

    /**
     * Each entry pairs a public interface with the code that builds its implementation; the
     * factories are given as constructor references rather than ready instances.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(RegulationSelectionComponentFactory::class.java, ::RegulationSelectionComponentFactoryImpl),
        FeatureWrapper(PhaseSelectionComponentFactory::class.java, ::PhaseSelectionComponentFactoryImpl),
        FeatureWrapper(LocalFeatureToggleSpecProvider::class.java) {
            // The spec list sits behind lazy, so it is built on the first read of the lazy value
            // and reused after that.
            LocalFeatureToggleSpecProvider(lazy {
                // One spec under RegulationSelectionFeature.KEY in the EDO scope, with a display
                // name, an expiry and a project page reference.
                listOf(
                    LocalFeatureToggleSpecProvider.Spec(
                        key = RegulationSelectionFeature.KEY,
                        name = PlatformSbisString.Value("Новый компонент списка регламентов"),
                        scope = PlatformSbisString.Value("EDO"),
                        expireDate = LocalDate.parse("2026-09-30"),
                        projectLink = "https://project.example/uuid/ed6f9960-3d98-42da-b1d6-8a0f050660f9/page/project-main"
                    )
                )
            })
        }
    )
}
