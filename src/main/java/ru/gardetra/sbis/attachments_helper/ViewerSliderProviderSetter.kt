/*
 * Stores the required viewer slider provider on the plugin. This must happen before
 * RequiredDependencies is created, which reads that lateinit property.
 */
package ru.gardetra.sbis.attachments_helper

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/** @see  ViewerSliderIntentFactory */
internal object ViewerSliderProviderSetter : (FeatureProvider<ViewerSliderIntentFactory>) -> Unit {
    override fun invoke(provider: FeatureProvider<ViewerSliderIntentFactory>) {
        AttachmentsHelperPlugin.viewerSliderIntentFactoryProvider = provider
    }
}
