/*
 * Registers the instructions widget with the widget player under one view name. Its component is
 * built from a KnowledgeFeature, and the provider is called for it only when initialize runs.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions

import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer
import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

/** Инициализатор виджета "Мои инструкции"
 *
 */
class InstructionWidgetInitializer(
    private val knowledgeFeatureProvider: () -> KnowledgeFeature
) : WidgetPlayerStoreInitializer {
    override fun WidgetStoreBuilder.initialize() {
        widget(arrayOf("Instructions/Widgets/myInstructions:View"), InstructionWidgetComponent(knowledgeFeatureProvider()))
    }
}
