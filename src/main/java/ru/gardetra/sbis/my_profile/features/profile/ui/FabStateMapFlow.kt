package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Flow для мапления состояний стора в модель FAB
 *
 * @property source исходный Flow состояний
 */
internal class FabStateMapFlow(private val source: Flow<ProfileStore.State>) : Flow<FabButtonsView.Model> {
    override suspend fun collect(collector: FlowCollector<FabButtonsView.Model>) {
        // Each collect subscribes to source again and forwards every state's fabButtonStateModel
        // one to one, with no buffering or deduplication.
        source.collect(FabStateMapCollector(collector))
    }
}
