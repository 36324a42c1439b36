/*
 * Starts an activity from the share intent CommonUtils builds for the link, using the receiving
 * fragment to launch it.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.CommonUtils

/**
 * Открывается интентом диалог шаринга ссылки.
 */
internal class ShareLinkPanelAction(
    private val link: String
) : (Fragment) -> Unit {

    override fun invoke(receiver: Fragment) {
        receiver.startActivity(CommonUtils.getShareLinkDialogIntent(link))
    }
}
