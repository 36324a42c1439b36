/*
 * Holds one department record (id, optional parent id, name, subfolder flag and highlight
 * positions) and carries it through Android Parcels. The companion creator hands decoding to the
 * creator that parcelableCreator finds for the class.
 */
package ru.gardetra.sbis.calendar.generated

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Подразделение.
 */
@Parcelize
class DepartmentDto(
    /**
     * Идентификатор.
     */
    var uuid: UUID,

    /**
     * Идентификатор родительской записи подразделения.
     */
    var parentUuid: UUID?,

    /**
     * Наименование.
     */
    var name: String,

    /**
     * Признак подчиненности.
     */
    var hasSubfolders: Boolean,

    /**
     * Последовательность выделения текста поиска в строках полей.
     */
    var highlight: ArrayList<Int>
) : Parcelable {

    constructor(
        uuid: UUID
    ) : this(uuid, null, "", false, ArrayList())

    /**
     * Reads the fields in a fixed order that must match how they were written: the uuid, then a
     * presence byte followed by the parent uuid only when that byte is nonzero, then the name (a
     * null name makes !! throw), then a subfolder byte where any nonzero value means true.
     */
    constructor(
        parcel: Parcel
    ) : this(
        UUID.fromString(parcel.readString()),
        if (parcel.readByte().toInt() == 0) null else UUID.fromString(parcel.readString()),
        parcel.readString()!!,
        parcel.readByte().toInt() != 0,
        ArrayList()
    ) {
        // highlight is created empty in the delegated call, so readList fills that same list in
        // place.
        parcel.readList(highlight, Int::class.java.classLoader)
    }

    override fun toString(): String {
        return "DepartmentDto{" +
                "uuid=" + uuid +
                ",parentUuid=" + parentUuid +
                ",name=" + name +
                ",hasSubfolders=" + hasSubfolders +
                ",highlight=" + highlight +
        "}"
    }

    companion object Parceler : Parcelable.Creator<DepartmentDto> {
        override fun createFromParcel(parcel: Parcel): DepartmentDto {
            return parcelableCreator<DepartmentDto>().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<DepartmentDto?> {
            return arrayOfNulls(size)
        }
    }
}
