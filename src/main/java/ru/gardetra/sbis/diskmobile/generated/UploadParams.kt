/*
 * Parcelize generates parcel writing and reading for all six fields, so one value can travel
 * inside Intents and Bundles.
 */
package ru.gardetra.sbis.diskmobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Keep
@Parcelize
data class UploadParams(
    var attachId: UUID? =null,
    var uriStr: String = "",
    var fileName: String = "",
    var parentId: String? = null,
    var size: Long = 0L,
    var rights: ArrayList<AccessRights> = arrayListOf()
) : Parcelable
