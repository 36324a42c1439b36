/*
 * Cold flow of FAB button models derived from the profile store state, one model per upstream
 * state, through FabStateModelCollector.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

class FabStateModelFlow(
    private val upstream: Flow<ProfileStore.State>
) : Flow<FabButtonsView.Model> {
    override suspend fun collect(collector: FlowCollector<FabButtonsView.Model>) {
        // Each collection starts its own new collection of upstream.
        upstream.collect(FabStateModelCollector(collector))
    }
}
