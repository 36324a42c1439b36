/*
 * Produces the store's parcelable snapshot on demand. It reads the store's current state at call
 * time and passes it through the supplied conversion function.
 */
package ru.gardetra.sbis.clients_contact_list.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store

/**
 * Реализация сохранения состояния [store].
 */
internal class SaveStateSupplier(
    private val saveStateSupplier: (ContactsStore.State) -> Parcelable,
    private val store: Store<ContactsStore.Intent, ContactsStore.State, ContactsStore.Label>
) : () -> Parcelable {

    override fun invoke(): Parcelable = saveStateSupplier(store.state)
}
