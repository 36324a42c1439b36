/*
 * Wraps a flow of profile view events as a flow of store intents, converting each event with the
 * given function at the moment it is collected.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

class MainEventIntentFlow(
    private val source: Flow<ProfileView.Event>,
    private val callee: Function1<ProfileView.Event, Intent>
) : Flow<Intent> {
    override suspend fun collect(collector: FlowCollector<Intent>) = source.collect(
        MainEventIntentCollector(collector, callee)
    )
}
