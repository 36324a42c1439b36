/*
 * Decides whether a URL is internal by asking an optional link decorator repository; without one
 * it logs a warning and answers false instead of failing.
 */
package ru.gardetra.sbis.design.webview.linkdetector

import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository
import timber.log.Timber

/**
 * Реализация [SabyLinkDetector] для определения ссылок, которые перейдут во внутренний вьювер
 * для WebView, соответствует внутренней имплементации.
 */
internal class WebViewSabyLinkDetector(
    private val linkDecoratorServiceRepository: LinkDecoratorServiceRepository?
) : SabyLinkDetector {

    override fun checkIsSabyLink(url: String): Boolean {
        val repository = linkDecoratorServiceRepository
        // With no repository the check cannot be made, so every URL is treated as not internal.
        if (repository == null) {
            Timber.w(
                "Cannot check type of link $url. " +
                    "You should supply DecoratedLinkFeature or use different RequestMode"
            )
            return false
        }
        return repository.isInternalLink(url)
    }
}
