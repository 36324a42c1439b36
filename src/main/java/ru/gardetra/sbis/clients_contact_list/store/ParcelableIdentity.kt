package ru.gardetra.sbis.clients_contact_list.store

import android.os.Parcelable

/** Синглтон, описывающий функцию сохраняющую состояние. */
object ParcelableIdentity : (Parcelable) -> Parcelable {
    /**
     * Returns the same instance, so state is saved without conversion.
     */
    override fun invoke(state: Parcelable): Parcelable = state
}
