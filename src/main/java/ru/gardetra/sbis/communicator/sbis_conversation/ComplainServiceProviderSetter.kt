/*
 * Stores the complain service provider given to invoke in the conversation plugin's
 * complainServiceFeatureProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ComplainServiceProviderSetter : (FeatureProvider<ComplainService.Provider>?) -> Unit {

    /**
     * Null is accepted and written through as is.
     */
    override fun invoke(complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>?) {
        CommunicatorSbisConversationPlugin.complainServiceFeatureProvider = complainServiceFeatureProvider
    }
}
