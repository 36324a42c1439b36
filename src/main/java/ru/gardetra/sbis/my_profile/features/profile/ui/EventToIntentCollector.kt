/*
 * Converts each about-me view event into a store intent with the supplied transform and forwards
 * it, giving one intent per event with nothing filtered.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

class EventToIntentCollector(
    private val downstream: FlowCollector<Intent>,
    private val transform: (AboutMeMviView.Event) -> Intent
) : FlowCollector<AboutMeMviView.Event> {

    override suspend fun emit(value: AboutMeMviView.Event) {
        // An exception thrown by transform leaves emit and cancels the upstream collection that
        // called it.
        downstream.emit(transform.invoke(value))
    }
}
