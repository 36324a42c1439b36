/*
 * Routes link sharing: it copies a link to the clipboard with the link-copied message resource, or
 * starts the share dialog intent through the inherited startActivity.
 */
package ru.gardetra.sbis.knowledge.util.menu

import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.socnet_common.R
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter

/**
 * Реализация роутера по работе с шарингом.
 *
 * @property clipboardManager клипбоард
 */
class ShareLinkRouterImpl(private val clipboardManager: ClipboardManager) : AbstractSocnetRouter(),
    ShareLinkRouter {

    override fun copyLink(link: String?) {
        // A null link is ignored, so nothing is copied.
        link?.let {
            clipboardManager.copyToClipboard(
                it,
                R.string.socnet_common_link_copied_to_clipboard
            )
        }
    }

    override fun openShareLinkDialog(link: String?) {
        // A null link starts no activity.
        link?.let { startActivity(CommonUtils.getShareLinkDialogIntent(it)) }
    }

}
