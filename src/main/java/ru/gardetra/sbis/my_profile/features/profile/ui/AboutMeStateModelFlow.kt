/*
 * Cold flow that presents profile store states as about-me view models: every collect call
 * subscribes to the upstream again and wraps the caller's collector in an
 * AboutMeStateModelCollector.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

class AboutMeStateModelFlow(
    private val upstream: Flow<ProfileStore.State>,
    private val fragment: Fragment
) : Flow<AboutMeMviView.Model> {

    override suspend fun collect(collector: FlowCollector<AboutMeMviView.Model>) {
        // Nothing is buffered, so each upstream state is converted and delivered inside the
        // collecting coroutine.
        upstream.collect(AboutMeStateModelCollector(collector, fragment))
    }
}
