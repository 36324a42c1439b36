/*
 * Cold flow adapter that turns the card feature's state stream into FAB button models; nothing
 * runs until collect is called, and each collection collects the source again.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Транслирует состояние фичи "Карточка сотрудника" на состояние FAB кнопок.
 * */
internal class FabButtonsStateFlow(
    private val source: Flow<PersonCardStore.State>
) : Flow<FabButtonsView.Model> {

    override suspend fun collect(collector: FlowCollector<FabButtonsView.Model>) {
        // Each state is mapped by FabButtonsStateCollector through fabButtonsState.toModel(); this
        // suspends until the source completes.
        source.collect(FabButtonsStateCollector(collector))
    }
}
