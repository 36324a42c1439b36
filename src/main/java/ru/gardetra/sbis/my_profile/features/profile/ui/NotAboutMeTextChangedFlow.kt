/*
 * Flow of the upstream events with AboutMeTextChanged removed, filtered through a
 * NotAboutMeTextChangedCollector.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView

class NotAboutMeTextChangedFlow(
    private val upstream: Flow<AboutMeMviView.Event>
) : Flow<AboutMeMviView.Event> {

    override suspend fun collect(collector: FlowCollector<AboutMeMviView.Event>) {
        // Every downstream collect call starts a new collection of the upstream, so each
        // subscriber gets its own filtered pass.
        upstream.collect(NotAboutMeTextChangedCollector(collector))
    }
}
