/*
 * Forwards the fabButtonStateModel of each store state to the downstream collector.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

class FabStateModelCollector(
    private val collector: FlowCollector<FabButtonsView.Model>,
): FlowCollector<ProfileStore.State> {
    override suspend fun emit(value: ProfileStore.State) {
        // Every state is forwarded, even when its FAB model equals the previous one, since nothing
        // here filters repeats.
        collector.emit(value.fabButtonStateModel)
    }
}
