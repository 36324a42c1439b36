/*
 * Converts each emitted list of BtPlusItem into a list of BtPlusItemUi before passing it
 * downstream.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.wtm_doc.generated.BtPlusItem

/**
 * Fork of [map] operator for Flow<ArrayList<BtPlusItem>>
 *
 */
class CreationVariantsMapCollector(
    private val collector: FlowCollector<ArrayList<BtPlusItemUi>>,
) : FlowCollector<ArrayList<BtPlusItem>> {

    override suspend fun emit(value: ArrayList<BtPlusItem>) {
        // Each item goes through toUiModel in order; the result list is sized to value.size, and
        // empty lists are still emitted.
        collector.emit(value.map { it.toUiModel() }.toCollection(ArrayList(value.size)))
    }
}
