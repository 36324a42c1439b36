/*
 * Holds one person or unit record and moves it between Android components through a Parcel. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them, because a
 * Parcel has no field names and one shifted read misreads every later value. The nested
 * DepartmentInfo is written inline by the same scheme. Each CREATOR sends createFromParcel to the
 * matching parcel constructor. Reading fails with an exception when a non-null string or typed
 * object is missing, or when the enum ordinal is negative.
 */
package ru.gardetra.sbis.task_common.data

import android.os.Parcel
import android.os.Parcelable
import ru.gardetra.sbis.android_ext_decl.DefaultParcelable
import ru.gardetra.sbis.android_ext_decl.readTypedObjectCompat
import ru.gardetra.sbis.android_ext_decl.writeEnum
import ru.gardetra.sbis.android_ext_decl.writeTypedObjectCompat
import ru.gardetra.sbis.persons.PersonName

@Deprecated(message = "Переход на CRUD-овый модуль задач")
data class Face(
    val id: Long,
    val uuid: String,
    val job: String,
    val fullname: String,
    val shortname: String,
    val unit: String,
    val type: FaceType,
    val head: String,
    val photoId: String,
    val personName: PersonName,
    val url: String?,
    val departmentInfo: DepartmentInfo,
    @Suppress("unused") val activityStatus: ActivityStatus,
) : DefaultParcelable {

    /**
     * The enum is read back as an int ordinal. activityStatus is read as a Serializable and cast,
     * to match how it is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A negative ordinal marks a missing enum value.
        parcel.readInt().takeIf { it >= 0 }?.let { FaceType.values()[it] }
            ?: throw IllegalStateException("Unable to read enum ${FaceType::class}"),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readTypedObjectCompat(PersonName.CREATOR)!!,
        parcel.readString(),
        parcel.readTypedObjectCompat(DepartmentInfo.CREATOR)!!,
        parcel.readSerializable() as ActivityStatus
    )

    /**
     * Any change here must be made in the same position in the parcel constructor. Only url may be
     * written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uuid)
        parcel.writeString(job)
        parcel.writeString(fullname)
        parcel.writeString(shortname)
        parcel.writeString(unit)
        parcel.writeEnum(type)
        parcel.writeString(head)
        parcel.writeString(photoId)
        parcel.writeTypedObjectCompat(personName, flags)
        parcel.writeString(url)
        parcel.writeTypedObjectCompat(departmentInfo, flags)
        parcel.writeSerializable(activityStatus)
    }

    /**
     * Gives head only for UNIT faces. For example, type UNIT with head " " gives "", and a
     * non-UNIT type with any head also gives "".
     */
    val unitUuid: String
        get() = when {
            type == FaceType.UNIT && head.isNotBlank() -> head
            else -> ""
        }

    enum class ActivityStatus {
        ONLINE_WORK,
        OFFLINE_WORK,
        ONLINE_HOME,
        OFFLINE_HOME,
        UNKNOWN
    }

    /**
     * The parcel order is the int first, then the string. Both defaults allow an empty instance
     * with no arguments.
     */
    data class DepartmentInfo(
        val employeesCount: Int = 0,
        val headName: String = ""
    ) : DefaultParcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(employeesCount)
            parcel.writeString(headName)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DepartmentInfo> = object : Parcelable.Creator<DepartmentInfo> {

                override fun createFromParcel(parcel: Parcel): DepartmentInfo {
                    return DepartmentInfo(parcel)
                }

                override fun newArray(size: Int): Array<DepartmentInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Face> = object : Parcelable.Creator<Face> {

            override fun createFromParcel(parcel: Parcel): Face {
                return Face(parcel)
            }

            override fun newArray(size: Int): Array<Face?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun isEmpty(uuid: String?): Boolean {
            // Also treats the literal text "null" as empty. A blank string such as " " counts as
            // not empty.
            return uuid == null || uuid.isEmpty() || "null" == uuid
        }
    }
}
