/*
 * Supplies the Parcelable to save by passing the store's current state to saveStateSupplier. The
 * state is read when the action is invoked, not when it is constructed.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

internal class SaveStateAction(
    private val saveStateSupplier: (BusinessTripCardStore.State) -> Parcelable,
    private val store: Store<*, BusinessTripCardStore.State, *>
) : () -> Parcelable {
    override fun invoke(): Parcelable {
        return saveStateSupplier(store.state)
    }
}
