/*
 * Groups filter criteria: list type (DEFAULT), empty search text, nullable regulation and passage
 * UUIDs, empty face UUID and cloud-id lists, and a department flag off by default.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

@Keep
data class FacesHistoryFilter(
    var type: FacesListType = FacesListType.DEFAULT,
    var search: String = "",
    var regulationUuid: UUID? = null,
    var passageUuid: UUID? = null,
    var faceUuids: ArrayList<UUID> = ArrayList(),
    var faceCloudIds: ArrayList<Long> = ArrayList(),
    var fromCurrentUserDepartment: Boolean = false
)
