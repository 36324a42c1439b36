package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/** Converts each social networks view event to a store intent and passes it on. */
class SocialNetworksEventIntentCollector(
    private val collector: FlowCollector<Intent>,
    private val callee: Function1<SocialNetworksView.Event, Intent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value other than a SocialNetworksView.Event, null included, fails this cast; the
        // exception propagates and stops collection.
        val event: SocialNetworksView.Event = value as SocialNetworksView.Event
        val intent: Intent = callee(event)
        collector.emit(intent)
    }
}
