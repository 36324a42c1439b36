/*
 * Cold flow adapter that turns each FAB click event into one FabButtonOnClick intent carrying the
 * event id; collecting it collects the source.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.person_card.features.card.store.intents.FabButtonOnClick

/**
 * Транслирует событие нажатия на FAB кнопку на интент.
 * */
internal class FabOnClickFlow(
    private val source: Flow<FabButtonsView.FabOnClickEvent>
) : Flow<FabButtonOnClick> {

    override suspend fun collect(collector: FlowCollector<FabButtonOnClick>) {
        // Each event is emitted downstream as an intent before the next event is taken from the
        // source.
        source.collect(FabOnClickCollector(collector))
    }
}
