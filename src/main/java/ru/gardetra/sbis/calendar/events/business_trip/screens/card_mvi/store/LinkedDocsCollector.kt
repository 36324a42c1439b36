/*
 * Forwards each emitted list of linked document items to the store as a LinkedDocsChanged message,
 * unchanged, so an empty list also reaches the store.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.list.view.item.Item

private class LinkedDocsCollector<T>(
    private val executorImpl: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<List<Item<out Any, out RecyclerView.ViewHolder>>> {
    override suspend fun emit(value: List<Item<out Any, out RecyclerView.ViewHolder>>) {
        executorImpl.dispatch(BusinessTripCardStoreFactory.Message.LinkedDocsChanged(value))
    }
}
