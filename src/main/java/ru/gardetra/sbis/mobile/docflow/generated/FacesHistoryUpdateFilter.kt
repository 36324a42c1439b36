/*
 * Holds a mutable filter made of a list type, two optional UUIDs and two lists of face
 * identifiers, each defaulting to DEFAULT, null or empty.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class FacesHistoryUpdateFilter (
    @Keep
    var type: FacesListType = FacesListType.DEFAULT,
    @Keep
    var regulationUuid: UUID? = null,
    @Keep
    var passageUuid: UUID? = null,
    @Keep
    var faceUuids: ArrayList<UUID> = arrayListOf(),
    @Keep
    var faceCloudIds: ArrayList<Long> = arrayListOf()
)
