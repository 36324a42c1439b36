/*
 * Passes the consultation conversation provider it is called with into the conversation plugin's
 * consultationConversationProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communicator.base.conversation.feature.ConsultationConversationProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object ConsultationConversationProviderSetter : (FeatureProvider<ConsultationConversationProvider>?) -> Unit {

    /**
     * No check or transformation is applied; null is stored as null.
     */
    override fun invoke(consultationConversationProvider: FeatureProvider<ConsultationConversationProvider>?) {
        CommunicatorSbisConversationPlugin.consultationConversationProvider =
            consultationConversationProvider
    }
}
