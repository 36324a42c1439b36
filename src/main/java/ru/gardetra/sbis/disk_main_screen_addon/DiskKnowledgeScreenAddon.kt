/*
 * Configures the Disk addon for the knowledge base navigation entry. Every entry point gets
 * KnowledgeRegistry arguments built from the rootChipsEnabled flag fixed at construction. The
 * navigation item combines a knowledge label, outline and filled icons, and the KNOWLEDGE id.
 * Because no fragment factory is passed, the base class default is used.
 */
package ru.gardetra.sbis.disk_main_screen_addon

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Аддон стратегии навигации для элемента меню навигации базы знаний.
 *
 * Экран отображает содержимое диска в режиме реестра базы знаний.
 */
class DiskKnowledgeScreenAddon(
    fragmentInstallationStrategy: FragmentInstallationStrategy,
    private val rootChipsEnabled: Boolean = false
) : DiskBaseScreenAddon(fragmentInstallationStrategy) {

    /**
     * The entry point is ignored, so every opening gets identical arguments; rootChipsEnabled
     * defaults to false.
     */
    override fun createDiskArgs(entryPoint: ContentController.EntryPoint): DiskArgs = DiskArgs.KnowledgeRegistry(rootChipsEnabled)

    /**
     * Created once per addon instance and reused for every access.
     */
    override val navItem: NavigationItem = DefaultNavigationItem(
        NavigationItemLabel(R.string.disk_main_screen_addon_navigation_menu_item_knowledge),
        NavigationItemIcon(SbisNavigationIcons.Icon.knowledge, SbisNavigationIcons.Icon.knowledgeFill),
        NavxId.KNOWLEDGE
    )
}
