/*
 * Marks a list position by a pair of UUIDs, with a name that defaults to an empty string.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class ClientsContractorsListAnchor(
    var id: ParcelableTuple2<UUID, UUID>,
    var name: String = ""
)
