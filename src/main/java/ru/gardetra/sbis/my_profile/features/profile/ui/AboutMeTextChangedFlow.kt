/*
 * Flow of only the AboutMeTextChanged events from the upstream, filtered through an
 * AboutMeTextChangedCollector.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView

class AboutMeTextChangedFlow(
    private val upstream: Flow<AboutMeMviView.Event>
) : Flow<AboutMeMviView.Event> {

    override suspend fun collect(collector: FlowCollector<AboutMeMviView.Event>) {
        // Upstream is collected once per downstream collect call, so each subscriber gets its own
        // pass.
        upstream.collect(AboutMeTextChangedCollector(collector))
    }
}
