package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Adapter that maps each store state to a FAB model and forwards it downstream, one emission per
 * state.
 */
internal class FabButtonsStateCollector(
    private val collector: FlowCollector<FabButtonsView.Model>
) : FlowCollector<PersonCardStore.State> {

    /**
     * Преобразует состояние на состояние FAB кнопок.
     *
     * @param value текущее состояние фичи "Карточка сотрудника"
     * */
    override suspend fun emit(value: PersonCardStore.State) {
        collector.emit(value.fabButtonsState.toModel())
    }
}
