package ru.gardetra.sbis.design.link_share.di

import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Зависимости, необходимые для функциональности link_share
 */
interface LinkShareDependency {

    /**
     * May return null, and the router then receives no web viewer.
     */
    fun getWebViewFeature(): WebViewFeature?
}
