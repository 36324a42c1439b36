/*
 * Adapts FAB click events into Intent.FabOnClick, pairing each event's id with
 * controller.possibleToAddContacts.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent

class FabOnClickIntentCollector(
    private val collector: FlowCollector<Intent.FabOnClick>,
    private val controller: ProfileController,
): FlowCollector<FabButtonsView.FabOnClickEvent> {
    override suspend fun emit(value: FabButtonsView.FabOnClickEvent) {
        // possibleToAddContacts is read at the moment of each click, not when the collector is
        // created.
        collector.emit(Intent.FabOnClick(value.id, controller.possibleToAddContacts))
    }
}
