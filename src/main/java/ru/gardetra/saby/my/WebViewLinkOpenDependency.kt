package ru.gardetra.saby.my

import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Link opening dependency that delegates to the web view and link controller features of [AppPlugin].
 */
class WebViewLinkOpenDependency : DecoratedLinkOpenDependency,
    WebViewFeature by AppPlugin.webViewFeatureProvider.get(),
    OpenLinkController.Provider by AppPlugin.openLinkControllerProvider.get()
