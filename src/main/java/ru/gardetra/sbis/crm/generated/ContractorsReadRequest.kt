/*
 * Mutable request with three separate id lists, each defaulting to its own empty ArrayList, plus
 * an optional requestUuid and a trySync flag that starts false.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ContractorsReadRequest(
    var faceIds: ArrayList<Long> = ArrayList(),
    var sppIds: ArrayList<Long> = ArrayList(),
    var uuids: ArrayList<UUID> = ArrayList(),
    var requestUuid: UUID? = null,
    var trySync: Boolean = false
)
