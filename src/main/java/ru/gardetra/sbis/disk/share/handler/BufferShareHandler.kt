/*
 * Adds a copy-icon entry to the share sheet. For file or text share data, it opens
 * BufferShareFragment with the shared files and no disk target. Its navxIds is explicitly null.
 */
package ru.gardetra.sbis.disk.share.handler

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.decl.share.DiskShareConfig
import ru.gardetra.sbis.disk.share.ui.BufferShareFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.share.ShareData
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuItem

/**
 * Обработчик для получения контента из шторки "Поделиться".
 */
internal class BufferShareHandler : ShareHandler {

    /**
     * Order 600 is higher than the 500 and 400 used by the disk handlers in this package.
     */
    override val menuItem: ShareMenuItem = ShareMenuItem(
        id = BUFFER_SHARE_MENU_ITEM_ID,
        icon = SabyIcon.Icon.copy,
        title = R.string.docview_share_target_title_buffer,
        order = 600
    )
    override val navxIds: Set<String>? = null
    override val analyticHandlerName: String = BUFFER_SHARE_ANALYTIC_NAME

    /**
     * quickShareKey is ignored. The second config argument is null, while CompanyDiskShareHandler
     * and MyDiskShareHandler pass a DiskShareTarget there.
     */
    override fun getShareContent(shareData: ShareData, quickShareKey: String?): Fragment =
        BufferShareFragment.newInstance(DiskShareConfig(shareData.files(), null))

    /**
     * Any ShareData other than Files or Text makes this handler report no support.
     */
    override fun isShareSupported(shareData: ShareData): Boolean =
        shareData is ShareData.Files || shareData is ShareData.Text

    companion object {
        private const val BUFFER_SHARE_ANALYTIC_NAME = "buffer"
        private const val BUFFER_SHARE_MENU_ITEM_ID = "BufferShareMenuItem"
    }
}
