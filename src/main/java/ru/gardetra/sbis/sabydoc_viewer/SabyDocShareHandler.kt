/*
 * Lets the share menu open .sabydoc files in the viewer slider. isShareSupported offers the item
 * only for file shares that contain at least one URI whose resolved file name ends in .sabydoc.
 * getShareContentIntent then keeps just those URIs, wraps each as SabyDocViewerArgs.ByUri and
 * builds a slider intent with a thumbnail list. Both paths go through isSabyDocUri, which resolves
 * names with the context given to the constructor.
 */
package ru.gardetra.sbis.sabydoc_viewer

import android.content.Context
import android.content.Intent
import android.net.Uri

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.share.ShareData
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuItem
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderConfig

/**
 * Обработчик share-операций для sabydoc viewer.
 * Позволяет распознавать файл с расширением ".sabydoc" и открывать для него viewer.
 */
internal class SabyDocShareHandler(private val context: Context) : ShareHandler {

    override val navxIds: Set<String>? = null
    override val menuItem: ShareMenuItem = ShareMenuItem(
        shareTarget = SHARE_TARGET,
        icon = SabyIcon.Icon.eye,
        titleRes = R.string.sabydoc_viewer_share_target_title,
        order = 700,
        hasQuickShare = false
    )

    override fun getShareContentIntent(context: Context, shareData: ShareData, quickShareKey: String?): Intent {
        // Non-sabydoc files are dropped while the order of the kept ones is preserved, so sharing
        // a.pdf and b.sabydoc opens a slider with one page.
        val args = shareData.files.mapNotNull { uri ->
            if (isSabyDocUri(uri)) SabyDocViewerArgs.ByUri(uri) else null
        }
        val config = ViewerSliderConfig.createDefault(
            ArrayList(args),
            thumbnailListDisplayArgs = ThumbnailListDisplayArgs(true)
        )
        return ViewerSliderActivity.createIntent(context, config)
    }

    override fun isShareSupported(shareData: ShareData) =
        shareData is ShareData.Files && shareData.files.any { isSabyDocUri(it) }

    private fun isSabyDocUri(uri: String): Boolean {
        val fileName = FileUriUtil.getFileName(context, Uri.parse(uri))
        // A null name from an unresolvable URI counts as unsupported, and the check is
        // case-sensitive, so a name ending in .SABYDOC is rejected.
        return fileName?.endsWith(".sabydoc") == true
    }

    private companion object {
        private const val SHARE_TARGET = "SABY_DOC_ITEM_ID"
    }
}
