/*
 * Parcelable filter option that pairs a display name with a client type, which may be null;
 * toString returns only the name.
 */
package ru.gardetra.sbis.clients_filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ClientType

@Parcelize
data class ClientTypeItem internal constructor(
    val name: String,
    val type: ClientType?
) : Parcelable {

    override fun toString(): String {
        return name
    }
}
