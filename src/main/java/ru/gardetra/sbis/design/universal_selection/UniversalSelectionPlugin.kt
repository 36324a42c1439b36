/*
 * Registers a plugin whose public API exposes one facade object under two feature interfaces, a
 * selection provider and a selection result delegate provider, with no customization options and
 * an empty dependency set.
 */
package ru.gardetra.sbis.design.universal_selection

import kotlin.Unit
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResultDelegate
import ru.gardetra.sbis.design.universal_selection.contract.UniversalSelectionFeatureFacade
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для мультивыбора любых объектов.
 */
object UniversalSelectionPlugin : BasePlugin<Unit>() {

    override val customizationOptions = Unit

    /**
     * Both wrappers return the same facade object, so either feature type reaches one shared
     * implementation.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(UniversalSelectionProvider::class.java) { UniversalSelectionFeatureFacade },
        FeatureWrapper(UniversalSelectionResultDelegate.Provider::class.java) { UniversalSelectionFeatureFacade },
    )

    override val dependency = Dependency.EMPTY
}
