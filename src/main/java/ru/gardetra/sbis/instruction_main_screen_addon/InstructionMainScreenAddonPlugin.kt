/*
 * Defines a plugin object that exports no features and no customization options and declares one
 * required feature, KnowledgeListProvider. The callback passed to require assigns the provider it
 * receives to the lateinit field. Reading knowledgeListProvider before that callback has run
 * throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.instruction_main_screen_addon

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeListProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин дополнения "Инструкция" на главном экране.
 */
object InstructionMainScreenAddonPlugin : BasePlugin<Unit>() {

    /**
     * Провайдер списка элементов "Инструкция".
     */
    internal lateinit var knowledgeListProvider: FeatureProvider<KnowledgeListProvider>

    /**
     * An empty set means the plugin offers no features to other plugins.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
        .require(KnowledgeListProvider::class.java) { knowledgeListProvider = it }
        .build()

    /**
     * Unit means the plugin has no options to customize.
     */
    override val customizationOptions: Unit = Unit
}
