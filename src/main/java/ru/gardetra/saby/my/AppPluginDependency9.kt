package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * AppPluginDoAfterInitialize1 calls get() on this provider when constructed, so it must be set
 * first.
 */
internal object AppPluginDependency9 : (FeatureProvider<WebViewFeature>) -> Unit {
    override fun invoke(provider: FeatureProvider<WebViewFeature>) {
        AppPlugin.webViewFeatureProvider = provider
    }
}
