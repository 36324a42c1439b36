/*
 * Stores the toolbar tabs controller provider on DiskPlugin, under the name
 * tabsVisibilityController.
 */
package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController

/** @SelfDocumented */
internal object ToolbarTabsControllerProviderSetter : (FeatureProvider<ToolbarTabsController>) -> Unit {
    override fun invoke(provider: FeatureProvider<ToolbarTabsController>) {
        // The component factory reads this with a plain get(), so it must be set before the
        // component is created.
        DiskPlugin.tabsVisibilityController = provider
    }
}
