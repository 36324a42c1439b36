/*
 * Turns social networks view events into profile store intents. Collecting it collects the source
 * and hands each event to SocialNetworksEventIntentCollector, which casts it, applies the mapping
 * function and emits the result downstream.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

class SocialNetworksEventIntentFlow(
    private val source: Flow<SocialNetworksView.Event>,
    private val callee: Function1<SocialNetworksView.Event, Intent>
) : Flow<Intent> {
    override suspend fun collect(collector: FlowCollector<Intent>) = source.collect(
        SocialNetworksEventIntentCollector(collector, callee)
    )
}
