/*
 * Declares a plugin that exports no features of its own but requires a knowledge list provider and
 * a knowledge permission handler provider. The require callbacks store the received providers in
 * lateinit fields. The createBaseListAddon and createFavoriteAddon extensions later read these
 * fields through get(). Building the knowledge addon itself is handed to
 * DiskMainScreenAddonPlugin.
 */
package ru.gardetra.sbis.knowledge_main_screen_addon

import kotlin.Unit
import ru.gardetra.sbis.disk_main_screen_addon.DiskMainScreenAddonPlugin
import ru.gardetra.sbis.disk_main_screen_addon.DiskScreenAddon
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeListProvider
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgePermissionHandler
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для создания аддонов базы знаний на главном экране
 */
object KnowledgeMainScreenAddonPlugin : BasePlugin<Unit>() {

    /**
     * These fields are assigned only by the require callbacks in dependency, so reading one before
     * its callback runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var knowledgeListProvider: FeatureProvider<KnowledgeListProvider>
    internal lateinit var knowledgePermissionHandler: FeatureProvider<KnowledgePermissionHandler.Provider>

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * The property is lazy, so the builder runs once, on first access.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(KnowledgeListProvider::class.java) { knowledgeListProvider = it }
            .require(KnowledgePermissionHandler.Provider::class.java) { knowledgePermissionHandler = it }
            .build()
    }

    /**
     * Set to Unit to match the BasePlugin type argument, which means the plugin has no
     * customization options.
     */
    override val customizationOptions = Unit

    /**
     * Creates the knowledge addon by means of [DiskMainScreenAddonPlugin]
     *
     * @return instance of [DiskScreenAddon]
     */
    fun createBaseListNewAddon(
        fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
    ): DiskScreenAddon = DiskMainScreenAddonPlugin.createKnowledgeAddon(fragmentInstallationStrategy)

}
