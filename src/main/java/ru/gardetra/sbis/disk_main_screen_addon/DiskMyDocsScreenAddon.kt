/*
 * Describes the My Documents tab: its navigation menu entry and the disk arguments that open the
 * my-documents registry. Everything else, including fragment installation through a
 * visibility-based strategy, is inherited from DiskDirectTransferScreenAddon.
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
 * Аддон для вкладки "Мои документы"
 * Использует функционал из [DiskDirectTransferScreenAddon]
 */
class DiskMyDocsScreenAddon : DiskDirectTransferScreenAddon(VisibilityFragmentInstallationStrategy()) {

    /**
     * Uses the outline profile icon normally and the filled one when the item is selected; DISK_MY
     * identifies the item for navigation.
     */
    override val navItem: NavigationItem = DefaultNavigationItem(
        label = NavigationItemLabel(default = R.string.disk_main_screen_addon_navigation_menu_item_my),
        icon = NavigationItemIcon(
            icon = SbisNavigationIcons.Icon.profileSaby,
            selected = SbisNavigationIcons.Icon.profileSabyFill
        ),
        navxId = NavxId.DISK_MY
    )

    /**
     * Overrides the base hook by building MyDocsRegistry arguments from the URI that the entry
     * point yields through bleExReceiverUri.
     */
    override fun createDiskArgs(entryPoint: ContentController.EntryPoint): DiskArgs =
        DiskArgs.MyDocsRegistry(entryPoint.bleExReceiverUri())
}
