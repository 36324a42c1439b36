package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.person_card.features.card.store.intents.FabButtonOnClick

internal class FabOnClickCollector(
    private val collector: FlowCollector<FabButtonOnClick>
) : FlowCollector<FabButtonsView.FabOnClickEvent> {

    /**
     * Преобразует событие нажатия на FAB на интент.
     *
     * @param value событие нажатия на FAB
     * */
    override suspend fun emit(value: FabButtonsView.FabOnClickEvent) {
        // Only the clicked button's id goes into the intent; any other data the event carries is
        // dropped here.
        collector.emit(FabButtonOnClick(value.id))
    }
}
