/*
 * Holds an address string keyed by its UUID, passable as a Parcelable.
 */
package ru.gardetra.sbis.clients_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class AddressModel(
    val id: UUID,
    val address: String
) : Parcelable
