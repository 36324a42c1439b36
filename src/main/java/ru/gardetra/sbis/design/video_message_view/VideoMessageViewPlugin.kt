/*
 * Registers the video message feature with the plugin system. Its api exposes one
 * VideoMessageViewDataFactory, and it declares no dependencies and no customization options.
 */
package ru.gardetra.sbis.design.video_message_view

import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactoryImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин для отображения видеосообщений. */
object VideoMessageViewPlugin : BasePlugin<Unit>() {

    /**
     * Built on first access and then reused, so every request for the feature gets the same
     * factory.
     */
    private val videoMessageViewDataFactory by lazy { VideoMessageViewDataFactoryImpl(application) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(VideoMessageViewDataFactory::class.java) { videoMessageViewDataFactory }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit
}
