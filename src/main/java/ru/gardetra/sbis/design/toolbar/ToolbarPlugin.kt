package ru.gardetra.sbis.design.toolbar

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController

/**
 * Плагин тулбара: предоставляет контроллер вкладок в шапке главного экрана.
 */
object ToolbarPlugin : BasePlugin<Unit>() {

    /** Один контроллер на процесс: его разделяют главный экран и реестры с вкладками. */
    private val toolbarTabsController: ToolbarTabsControllerImpl by lazy { ToolbarTabsControllerImpl() }

    override val customizationOptions = Unit

    override val dependency = Dependency.EMPTY

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ToolbarTabsController::class.java) { toolbarTabsController }
    )
}
