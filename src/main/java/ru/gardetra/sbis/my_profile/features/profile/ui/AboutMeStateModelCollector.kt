/*
 * Turns each incoming profile store state into an about-me view model and hands it to the wrapped
 * downstream collector, reading the fragment's resources for the conversion.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

class AboutMeStateModelCollector(
    private val downstream: FlowCollector<AboutMeMviView.Model>,
    private val fragment: Fragment
) : FlowCollector<ProfileStore.State> {

    override suspend fun emit(value: ProfileStore.State) {
        // Resources are looked up on every emit rather than once, so each conversion uses the
        // fragment's resources at that moment.
        downstream.emit(value.getAboutMeStateModel(fragment.resources))
    }
}
