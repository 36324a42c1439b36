/*
 * Stores the document web viewer feature supplier in AppPlugin when invoked, and
 * DocumentLinkOpenDependency reads it in its constructor.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

private object DocWebViewerFeatureDependency : (FeatureProvider<DocWebViewerFeature>) -> Unit {

    override fun invoke(featureProviderDependency: FeatureProvider<DocWebViewerFeature>) {
        AppPlugin.docWebViewerFeatureProvider = featureProviderDependency
    }
}
