package ru.gardetra.sbis.client_details.ui.card.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.CommonUtils

/**
 * Открывает ссылку во внешнем браузере.
 *
 * @param webLink Ссылка, которую необходимо открыть во внешнем браузере
 *
 * @see CommonUtils
 */
internal class OpenInBrowserAction(
    private val webLink: String
) : (Fragment) -> Unit {

    override fun invoke(receiver: Fragment) {
        // requireContext throws when the fragment is detached. The common error string is passed
        // for the case when the link cannot be opened.
        CommonUtils.openLinkInBrowser(receiver.requireContext(), webLink, R.string.common_open_link_browser_error)
    }
}
