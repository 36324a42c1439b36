/*
 * Plugin object that exposes a single feature, MessageViewComponentsFactory, backed by the
 * MessageViewComponentsFactoryImpl singleton. It declares no dependencies and no customization
 * options.
 */
package ru.gardetra.sbis.design.message_view

import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactoryImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин карточки сообщения (MessageView): отдаёт фабрику её модулей. */
object MessageViewPlugin : BasePlugin<Unit>() {

    /**
     * The lambda returns the same object each time it runs, so every consumer of the feature
     * shares one factory.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MessageViewComponentsFactory::class.java) { MessageViewComponentsFactoryImpl }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit
}
