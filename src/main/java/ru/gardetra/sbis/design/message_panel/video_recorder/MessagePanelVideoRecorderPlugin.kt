/*
 * Registers the message panel video recorder as a plugin that exposes no features and declares no
 * dependencies.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object MessagePanelVideoRecorderPlugin : BasePlugin<MessagePanelVideoRecorderPlugin.CustomisationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: CustomisationOptions = CustomisationOptions()

    /**
     * Has no properties, so the single instance above carries no settings.
     */
    class CustomisationOptions
}
