/*
 * Forwards each additional-fields snapshot from a flow into the business trip card store as an
 * AdditionalFieldsChanged message.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI
import ru.gardetra.sbis.calendar.events.business_trip.helper.toListItems

private class AdditionalFieldsCollector<T>(
    private val executorImpl: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<AddFieldsComponentUI.Items> {
    override suspend fun emit(value: AddFieldsComponentUI.Items) {
        // The items are converted with toListItems before dispatch, so the store receives list
        // items, not the component's own type.
        executorImpl.dispatch(BusinessTripCardStoreFactory.Message.AdditionalFieldsChanged(value.toListItems()))
    }
}
