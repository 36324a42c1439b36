/*
 * Maps each about-me view event to a store intent with the supplied transform and forwards it,
 * producing one intent per event with no filtering.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

class AltEventToIntentCollector(
    private val downstream: FlowCollector<Intent>,
    private val transform: (AboutMeMviView.Event) -> Intent
) : FlowCollector<AboutMeMviView.Event> {

    override suspend fun emit(value: AboutMeMviView.Event) {
        // If transform throws, the exception leaves emit and ends the upstream collection.
        downstream.emit(transform.invoke(value))
    }
}
