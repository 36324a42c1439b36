/*
 * Reads the store's state at the moment of invocation and maps it through the given function,
 * which may return null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Поставляет сохраняемое состояние store в виде Parcelable.
 */
internal class SaveStateSupplier(
    private val saveStateSupplier: (BusinessTripDocumentStore.State) -> Parcelable?,
    private val store: Store<*, *, BusinessTripDocumentStore.State>,
) : () -> Parcelable? {
    override fun invoke() = saveStateSupplier(store.state)
}
