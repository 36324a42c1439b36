/*
 * Passes the viewer slider intent factory provider it receives into the conversation plugin's
 * viewerSliderIntentFactoryProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

internal object ViewerSliderIntentFactoryProviderSetter : (FeatureProvider<ViewerSliderIntentFactory>?) -> Unit {

    /**
     * Runs when the object is called as a function; a null argument is assigned as is.
     */
    override fun invoke(viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>?) {
        CommunicatorSbisConversationPlugin.viewerSliderIntentFactoryProvider = viewerSliderIntentFactoryProvider
    }
}
