/*
 * Filter collector that forwards only AboutMeTextChanged events downstream and silently drops
 * every other event.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView

class AboutMeTextChangedCollector(
    private val downstream: FlowCollector<AboutMeMviView.Event>
) : FlowCollector<AboutMeMviView.Event> {

    override suspend fun emit(value: AboutMeMviView.Event) {
        // NotAboutMeTextChangedCollector keeps exactly the events this check drops, so the two
        // together split one event stream.
        if (value is AboutMeMviView.Event.AboutMeTextChanged) {
            downstream.emit(value)
        }
    }
}
