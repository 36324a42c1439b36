/*
 * Registers the communicator-crud module as a plugin whose only exposed feature is
 * ThemeRepositoryProvider, served by CommunicatorCrudFacade.
 */
package ru.gardetra.sbis.communicator.crud

import ru.gardetra.sbis.communicator.common.crud.ThemeRepositoryProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**  Реализация плагина для модуля communicator-crud. */
internal object CommunicatorCrudPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ThemeRepositoryProvider::class.java) { CommunicatorCrudFacade }
    )

    /**
     * Built from an empty builder, so the plugin declares no required features.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    /**
     * Unit matches the BasePlugin<Unit> type argument, leaving nothing to customize.
     */
    override val customizationOptions = Unit
}
