/*
 * Records the call state provider it is invoked with in the conversation plugin's
 * callStateProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CallStateProviderSetter : (FeatureProvider<CallStateProvider>?) -> Unit {

    /**
     * Null is stored too.
     */
    override fun invoke(callStateProvider: FeatureProvider<CallStateProvider>?) {
        CommunicatorSbisConversationPlugin.callStateProvider = callStateProvider
    }
}
