/*
 * Assigns the document web viewer feature provider it receives to the conversation plugin's
 * docWebViewerFeatureProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object DocWebViewerFeatureProviderSetter : (FeatureProvider<DocWebViewerFeature>?) -> Unit {

    /**
     * Null passes straight through.
     */
    override fun invoke(docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>?) {
        CommunicatorSbisConversationPlugin.docWebViewerFeatureProvider = docWebViewerFeatureProvider
    }
}
