/*
 * Saves the DecoratedLinkFeature provider into AttachmentsPlugin.decoratedLinkFeatureProvider as a
 * plain assignment, without resolving the feature through get().
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature

internal class DecoratedLinkFeatureProviderSetter : (FeatureProvider<DecoratedLinkFeature>) -> Unit {
    override fun invoke(data: FeatureProvider<DecoratedLinkFeature>) {
        AttachmentsPlugin.decoratedLinkFeatureProvider = data
    }
}
