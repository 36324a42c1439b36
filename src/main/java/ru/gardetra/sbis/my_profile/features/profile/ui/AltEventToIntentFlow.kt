/*
 * Flow of store intents made from upstream about-me events: collecting it collects the upstream
 * through an AltEventToIntentCollector that applies the given transform.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

class AltEventToIntentFlow(
    private val upstream: Flow<AboutMeMviView.Event>,
    private val transform: (AboutMeMviView.Event) -> Intent
) : Flow<Intent> {

    override suspend fun collect(collector: FlowCollector<Intent>) {
        // The transform is shared by every collection of this flow, so it must handle any event
        // the upstream can emit.
        upstream.collect(AltEventToIntentCollector(collector, transform))
    }
}
