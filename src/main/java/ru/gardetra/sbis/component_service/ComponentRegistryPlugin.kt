/*
 * Publishes one lazily built ControllerComponentService as the SabyComponentService feature of a
 * plugin with no dependencies and no customization options; the feature's provider lambda hands
 * out that shared instance.
 */
package ru.gardetra.sbis.component_service

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.component.SabyComponentService

/**
 * Плагин для [SabyComponentService]
 *
 */
object ComponentRegistryPlugin : BasePlugin<Unit>() {

    /**
     * Created on first access, then reused, so every caller of the feature shares one service.
     */
    internal val componentService: ControllerComponentService by lazy { ControllerComponentService() }

    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        setOf(
            FeatureWrapper(SabyComponentService::class.java) { componentService }
        )
    }

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit
}
