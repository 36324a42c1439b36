/*
 * Groups a titled list of face photos, and each instance starts with its own empty list.
 */
package ru.gardetra.sbis.mobile.utils.common.generated

import androidx.annotation.Keep

@Keep
data class FacesModel (
    var photo: ArrayList<PhotoFaceModel> = ArrayList(),
    var title: String = ""
)
