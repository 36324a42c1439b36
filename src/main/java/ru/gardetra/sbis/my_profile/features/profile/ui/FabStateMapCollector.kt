/*
 * Lets a collector of FAB models receive profile store states by forwarding, for each state, the
 * model returned by getFabButtonStateModel.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Коллектор для мапления состояний FAB
 *
 * @property collector исходный коллектор [FabButtonsView.Model]
 */
internal class FabStateMapCollector<T>(
    private val collector: FlowCollector<FabButtonsView.Model>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a ProfileStore.State; any other type fails this cast with
        // ClassCastException.
        collector.emit((value as ProfileStore.State).getFabButtonStateModel())
    }
}
