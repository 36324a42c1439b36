/*
 * Returns the given Parcelable unchanged, for use where a Parcelable-to-Parcelable function is
 * required.
 */
package ru.gardetra.sbis.person_card.features.card.store

import android.os.Parcelable

object ParcelableIdentity : (Parcelable) -> Parcelable {

    override fun invoke(parcelable: Parcelable): Parcelable {
        return parcelable
    }

}
