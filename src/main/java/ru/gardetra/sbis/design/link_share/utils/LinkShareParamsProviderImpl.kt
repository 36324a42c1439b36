/*
 * Exposes the openLinkInWebView flag of the given params through LinkShareParamsProvider, reading
 * it from the params on every access.
 */
package ru.gardetra.sbis.design.link_share.utils

import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

/**
 * [LinkShareParamsProvider] по параметрам компонента [params].
 */
internal class LinkShareParamsProviderImpl(private val params: SbisLinkShareParams) : LinkShareParamsProvider {

    override val openLinkInWebView: Boolean
        get() = params.openLinkInWebView
}
