/*
 * Cold flow of store intents: each collect call subscribes to the upstream events and wraps the
 * caller's collector in an EventToIntentCollector holding the transform.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

class EventToIntentFlow(
    private val upstream: Flow<AboutMeMviView.Event>,
    private val transform: (AboutMeMviView.Event) -> Intent
) : Flow<Intent> {

    override suspend fun collect(collector: FlowCollector<Intent>) {
        // The same transform instance serves every subscriber, so it must not depend on which
        // collector is running.
        upstream.collect(EventToIntentCollector(collector, transform))
    }
}
