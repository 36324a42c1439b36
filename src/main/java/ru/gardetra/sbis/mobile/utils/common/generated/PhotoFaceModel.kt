/*
 * Describes one face by its FaceType, with a nullable id and url, initials and background color
 * hex fields that default to empty.
 */
package ru.gardetra.sbis.mobile.utils.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PhotoFaceModel (
    var faceType: FaceType,
    var faceId: UUID? = null,
    var url: String = "",
    var initials: String = "",
    var backgroundColorHex: String = ""
)
