package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * WebViewLinkOpenDependency calls get() on this provider when constructed, so it must be set
 * first.
 */
internal object WebViewFeatureProviderSetter : (FeatureProvider<WebViewFeature>) -> Unit {
    override fun invoke(provider: FeatureProvider<WebViewFeature>) {
        AppPlugin.webViewFeatureProvider = provider
    }
}
