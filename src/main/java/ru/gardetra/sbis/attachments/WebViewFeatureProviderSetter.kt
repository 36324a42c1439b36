/*
 * Saves the WebViewFeature provider on AttachmentsPlugin as a direct field assignment, replacing
 * any provider set earlier.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

internal class WebViewFeatureProviderSetter : (FeatureProvider<WebViewFeature>) -> Unit {
    override fun invoke(data: FeatureProvider<WebViewFeature>) {
        AttachmentsPlugin.webViewFeatureProvider = data
    }
}
