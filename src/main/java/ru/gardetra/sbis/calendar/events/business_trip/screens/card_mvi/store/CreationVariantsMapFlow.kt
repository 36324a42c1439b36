/*
 * Maps a flow of BtPlusItem lists to UI-model lists by collecting upstream through
 * CreationVariantsMapCollector.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.wtm_doc.generated.BtPlusItem

/**
 * Fork of [map] operator for Flow<ArrayList<BtPlusItem>>
 *
 */
class CreationVariantsMapFlow(
    private val upstream: Flow<ArrayList<BtPlusItem>>,
) : Flow<ArrayList<BtPlusItemUi>> {

    /**
     * Each collect call wraps the given collector anew and starts a fresh upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<BtPlusItemUi>>) {
        upstream.collect(CreationVariantsMapCollector(collector))
    }
}
