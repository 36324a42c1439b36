/*
 * Decides whether a link clicked inside the contractor card web view is intercepted. A click on
 * the card's own url is swallowed first. Then the click listener gets a chance to handle it.
 * Finally, urls containing any entry of PERMITTED_PATHS are handed to the url opener. Anything
 * else returns false.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest

import ru.gardetra.sbis.contractors_card.contractorinfo.ContractorUrlClickListener
import ru.gardetra.sbis.webviewer_decl.UrlLoadingInterceptor
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/** Перехватчик событий открытия ссылок по клику внутри карточки контрагента. */
internal class ContractorCardUrlLoadingInterceptor(
    private val cardUrl: String,
    private val urlClickListener: ContractorUrlClickListener,
    private val contractorUrlOpener: ContractorUrlOpener
) : UrlLoadingInterceptor {

    override fun shouldInterceptUrlLoading(
        context: Context,
        view: WebViewer,
        request: WebResourceRequest
    ): Boolean {
        val clickedUrl = request.url.toString()
        // An exact string match with the card url counts as intercepted, and nothing is opened.
        if (cardUrl == clickedUrl) {
            return true
        }

        val isHandledByListener = urlClickListener.onUrlClick(clickedUrl)
        if (isHandledByListener) {
            return true
        }

        // Matching is by substring anywhere in the url. For example, a url whose query contains
        // "tariffs" also matches and is opened.
        return PERMITTED_PATHS
            .firstOrNull { clickedUrl.contains(it) }?.also {
                // isRedirect is true when path plus query equal the card's, ignoring scheme and
                // host.
                contractorUrlOpener.open(clickedUrl, isRedirect = stripDomain(cardUrl) == stripDomain(clickedUrl))
            } != null
    }

    /** Убирает из полного url, домен. */
    private fun stripDomain(url: String) = with(Uri.parse(url)) {
        "${path ?: ""}${query?.let { "?$it"} ?: ""}"
    }
}
