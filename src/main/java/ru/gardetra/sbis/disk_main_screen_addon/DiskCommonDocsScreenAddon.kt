/*
 * Company-wide documents section. It reuses the base addon's menu and content wiring but passes
 * VisibilityFragmentInstallationStrategy instead of the default non-caching strategy. Every entry
 * point opens the same DiskArgs.CommonDocsRegistry.
 */
package ru.gardetra.sbis.disk_main_screen_addon

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.install.VisibilityFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Общие для компании документы
 */
class DiskCommonDocsScreenAddon : DiskBaseScreenAddon(VisibilityFragmentInstallationStrategy()) {

    /**
     * The entry point is ignored, so a menu click and any other entry both yield the same registry
     * args.
     */
    override fun createDiskArgs(entryPoint: ContentController.EntryPoint): DiskArgs = DiskArgs.CommonDocsRegistry

    /**
     * Built once per addon instance. The filled icon variant is shown while the item is selected.
     */
    override val navItem: NavigationItem = DefaultNavigationItem(
        label = NavigationItemLabel(
            default = R.string.disk_main_screen_addon_navigation_menu_item_common
        ),
        icon = NavigationItemIcon(
            icon = SbisNavigationIcons.Icon.businesses,
            selected = SbisNavigationIcons.Icon.businessesFill
        ),
        navxId = NavxId.DISK_COMMON
    )
}
