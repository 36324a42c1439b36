/*
 * Filter collector that forwards every event except AboutMeTextChanged, which it drops without any
 * signal.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView

class NotAboutMeTextChangedCollector(
    private val downstream: FlowCollector<AboutMeMviView.Event>
) : FlowCollector<AboutMeMviView.Event> {

    override suspend fun emit(value: AboutMeMviView.Event) {
        // This is the exact negation of the check in AboutMeTextChangedCollector, so no event
        // passes both filters.
        if (value !is AboutMeMviView.Event.AboutMeTextChanged) {
            downstream.emit(value)
        }
    }
}
