/*
 * Parcelable employee record with defaults for every field; only fullName and faceCloudId are
 * non-null, and the rest may stay null.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RpMainInfoEmployee(
    var fullName: String = "",
    var faceCloudId: Long = 0,
    var photoId: String? = null,
    var department: String? = null,
    var departmentCloudId: Long? = null
) : Parcelable
