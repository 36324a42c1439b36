/*
 * Pairs an optional icon face with a photo list that starts empty.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
data class AccentIcon(
    var iconFaceData: IconFace? = null,
    var iconPhotoData: ArrayList<PhotoData> = ArrayList<PhotoData>()
)
