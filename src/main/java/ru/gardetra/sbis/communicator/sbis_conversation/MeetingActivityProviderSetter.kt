/*
 * Writes the meeting activity provider it receives into the conversation plugin's
 * meetingActivityFeatureProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object MeetingActivityProviderSetter : (FeatureProvider<MeetingActivityProvider>?) -> Unit {

    /**
     * Nothing is validated; a null argument is stored as null.
     */
    override fun invoke(meetingActivityFeatureProvider: FeatureProvider<MeetingActivityProvider>?) {
        CommunicatorSbisConversationPlugin.meetingActivityFeatureProvider = meetingActivityFeatureProvider
    }
}
