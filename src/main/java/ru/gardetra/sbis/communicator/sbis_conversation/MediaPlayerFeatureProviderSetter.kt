/*
 * Hands the media player feature provider passed to invoke to the conversation plugin's
 * mediaPlayerFeatureProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object MediaPlayerFeatureProviderSetter : (FeatureProvider<MediaPlayerFeature>?) -> Unit {

    /**
     * The value, null included, is assigned unchanged.
     */
    override fun invoke(mediaPlayerFeatureProvider: FeatureProvider<MediaPlayerFeature>?) {
        CommunicatorSbisConversationPlugin.mediaPlayerFeatureProvider = mediaPlayerFeatureProvider
    }
}
