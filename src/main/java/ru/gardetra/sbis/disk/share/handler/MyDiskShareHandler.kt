/*
 * Share sheet entry for the personal disk. For file or text data, it opens DiskShareFragment with
 * a config fixed to DiskShareTarget.MY_DISK. As in the company handler, its menu item takes a
 * NavxId, here DISK_MY, and this class does not override navxIds.
 */
package ru.gardetra.sbis.disk.share.handler

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.decl.share.DiskShareConfig
import ru.gardetra.sbis.disk.decl.share.DiskShareTarget
import ru.gardetra.sbis.disk.share.ui.DiskShareFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.share.ShareData
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuItem

private const val MY_DISK_SHARE_ANALYTIC_NAME = "my_disk"

/**
 * Обработчик для получения контента из шторки "Поделиться".
 */
internal class MyDiskShareHandler : ShareHandler {

    /**
     * The arguments are positional: navigation id, download icon, title string and order 400, the
     * same order as GeneralDiskShareHandler.
     */
    override val menuItem: ShareMenuItem = ShareMenuItem(
        NavxId.DISK_MY,
        SabyIcon.Icon.download,
        R.string.docview_my_disk,
        400
    )

    override val analyticHandlerName: String = MY_DISK_SHARE_ANALYTIC_NAME

    /**
     * quickShareKey is unused; the fragment receives the shared files together with the MY_DISK
     * target.
     */
    override fun getShareContent(shareData: ShareData, quickShareKey: String?): Fragment {
        return DiskShareFragment.newInstance(
            DiskShareFragment.Args(
                config = DiskShareConfig(shareData.files(), DiskShareTarget.MY_DISK)
            )
        )
    }

    /**
     * Returns false for any ShareData other than Files or Text.
     */
    override fun isShareSupported(shareData: ShareData): Boolean =
        shareData is ShareData.Files || shareData is ShareData.Text
}
