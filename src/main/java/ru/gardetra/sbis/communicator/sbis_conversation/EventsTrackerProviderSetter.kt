/*
 * Records the events tracker provider given to invoke in the conversation plugin's
 * eventsTrackerProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object EventsTrackerProviderSetter : (FeatureProvider<EventsTracker>?) -> Unit {

    /**
     * Null is stored as given.
     */
    override fun invoke(eventsTrackerProvider: FeatureProvider<EventsTracker>?) {
        CommunicatorSbisConversationPlugin.eventsTrackerProvider = eventsTrackerProvider
    }
}
