/*
 * Share sheet entry for the company disk. For file or text data, it opens DiskShareFragment with a
 * config fixed to DiskShareTarget.COMPANY_DISK. Its menu item is built from NavxId.DISK_COMMON
 * instead of a plain string id, and this class does not override navxIds.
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

private const val COMPANY_SHARE_ANALYTIC_NAME = "company_disk"

/**
 * Обработчик для получения контента из шторки "Поделиться".
 */
internal class CompanyDiskShareHandler : ShareHandler {

    /**
     * The arguments are positional: navigation id, icon, title string and order 500.
     */
    override val menuItem: ShareMenuItem = ShareMenuItem(
        NavxId.DISK_COMMON,
        SabyIcon.Icon.sabyDisk,
        R.string.docview_common_corporate_disk,
        500
    )

    override val analyticHandlerName: String = COMPANY_SHARE_ANALYTIC_NAME

    /**
     * quickShareKey is unused; only the shared files and the fixed target reach the fragment.
     */
    override fun getShareContent(shareData: ShareData, quickShareKey: String?): Fragment {
        return DiskShareFragment.newInstance(
            DiskShareFragment.Args(
                config = DiskShareConfig(shareData.files(), DiskShareTarget.COMPANY_DISK)
            )
        )
    }

    /**
     * The same acceptance rule as the other handlers here: only Files and Text return true.
     */
    override fun isShareSupported(shareData: ShareData): Boolean =
        shareData is ShareData.Files || shareData is ShareData.Text
}
