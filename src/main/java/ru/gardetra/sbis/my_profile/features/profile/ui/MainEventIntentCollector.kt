package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/** Converts each profile view event to a store intent and passes it on. */
class MainEventIntentCollector(
    private val collector: FlowCollector<Intent>,
    private val callee: Function1<ProfileView.Event, Intent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a ProfileView.Event, null included, fails this cast and ends
        // collection.
        val event: ProfileView.Event = value as ProfileView.Event
        val intent: Intent = callee(event)
        collector.emit(intent)
    }
}
