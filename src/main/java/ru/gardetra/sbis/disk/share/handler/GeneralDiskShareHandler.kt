/*
 * Share sheet entry for the Disk section. For file or text data, it opens DiskShareFragment with
 * null as the DiskShareTarget. Its navxIds combines the id sets of both NavxId.DISK_MY and
 * NavxId.DISK_COMMON.
 */
package ru.gardetra.sbis.disk.share.handler

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.decl.share.DiskShareConfig
import ru.gardetra.sbis.disk.share.ui.DiskShareFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.share.ShareData
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuItem

private const val DISK_SHARE_ITEM_ID = "DISK_SHARE_ITEM_ID"
private const val GENERAL_SHARE_SHARE_ANALYTIC_NAME = "general_disk"

/**
 * Обработчик для получения контента из шторки "Поделиться" для раздела "Диск".
 */
internal class GeneralDiskShareHandler : ShareHandler {

    /**
     * Order 400 is the same order that MyDiskShareHandler uses for its item.
     */
    override val menuItem: ShareMenuItem = ShareMenuItem(
        id = DISK_SHARE_ITEM_ID,
        icon = SabyIcon.Icon.sabyDisk,
        title = R.string.docview_disk,
        order = 400
    )

    /**
     * This is a set union, so an id that appears in both sets is kept once.
     */
    override val navxIds: Set<String> = NavxId.DISK_MY.ids + NavxId.DISK_COMMON.ids
    override val analyticHandlerName: String = GENERAL_SHARE_SHARE_ANALYTIC_NAME

    /**
     * quickShareKey is ignored, and the target stays null, unlike in the company and personal disk
     * handlers.
     */
    override fun getShareContent(shareData: ShareData, quickShareKey: String?): Fragment {
        return DiskShareFragment.newInstance(
            DiskShareFragment.Args(config = DiskShareConfig(shareData.files(), null))
        )
    }

    /**
     * Returns false for any ShareData other than Files or Text.
     */
    override fun isShareSupported(shareData: ShareData): Boolean =
        shareData is ShareData.Files || shareData is ShareData.Text
}
