/*
 * Produces the Parcelable to save by passing the store's state to the supplied converter.
 */
package ru.gardetra.sbis.person_card.features.card.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

class SaveStateLambda(
    private val saveStateSupplier: (PersonCardStore.State) -> Parcelable,
    private val store: Store<Intent, PersonCardStore.State, PersonCardStore.Label>
) : () -> Parcelable? {

    /**
     * The state is read each time this is invoked, not when the object is constructed.
     */
    override fun invoke(): Parcelable? = saveStateSupplier(store.state)

}
