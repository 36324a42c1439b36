/*
 * Parcelable data record describing a department folder. Every property has a default, so it can
 * be created with no arguments, and hasSubfolders is null by default.
 */
package ru.gardetra.sbis.recipients.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecipientFolder(
        var id: UUID = UUID(0, 0),

        var faceId: Long = 0,

        var departmentName: String = "",

        var chief: String = "",

        var chiefPhotoId: String? = null,

        var employeeCount: Int = 0,

        var hasSubfolders: Boolean? = null
): Parcelable
