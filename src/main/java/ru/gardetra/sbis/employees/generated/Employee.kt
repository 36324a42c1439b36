/*
 * Holds one employee record as a mutable data class that Android components can pass to each other
 * as a Parcelable, with the parcel reading and writing generated by Parcelize from the constructor
 * properties. Every property has a default, so an instance can be built with no arguments.
 */
package ru.gardetra.sbis.employees.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class, so lookups by its name or
 * members still find it.
 */
@Keep
@Parcelize
data class Employee(
    var id: UUID? = null,
    var fullName: String = "",
    var name: String = "",
    var surname: String = "",
    var patronymic: String = "",
    var previousSurname: String = "",
    var parent: UUID? = null,
    var isParent: Boolean = false,
    var faceId: Long = 0,
    var partner: Long = 0,
    var isChief: Boolean = false,
    var chiefId: UUID? = null,
    var chiefName: String? = null,
    var chiefPhotoId: String? = null,
    var positionName: String = "",
    var chainId: Long? = null,
    var isInvited: Boolean = false,
    var probation: Boolean = false,
    var employeeCount: Int? = null,
    var hireDate: Date? = null,
    var dismissalDate: Date? = null,
    var personUuid: UUID? = null,

    var indexNumber: Long = 0,
    var divisionType: Int = 0,

    var photoId: String? = null,
    var hasAccess: Boolean = false,
    var hasSubfolders: Boolean = false
): Parcelable
