/*
 * Parcelable path entry holding an optional pair of UUIDs and an optional title.
 */
package ru.gardetra.sbis.clients_list_common.registry.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2

@Parcelize
data class ClientsPathModel(
    val ident: ParcelableTuple2<UUID, UUID>?,
    val title: String?
) : Parcelable
