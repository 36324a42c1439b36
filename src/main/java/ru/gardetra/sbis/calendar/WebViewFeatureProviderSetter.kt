/*
 * Puts the FeatureProvider of WebViewFeature into CalendarPlugin under the property
 * webViewFeature.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

internal object WebViewFeatureProviderSetter : (FeatureProvider<WebViewFeature>) -> Unit {

    /**
     * The field holds the provider rather than the feature, so callers still need get.
     */
    override fun invoke(provider: FeatureProvider<WebViewFeature>) {
        CalendarPlugin.webViewFeature = provider
    }
}
