package ru.gardetra.sbis.persons

import android.os.Parcel
import android.os.Parcelable

/**
 * ФИО персоны.
 *
 * @property firstName имя
 * @property lastName фамилия
 * @property patronymicName отчество
 */
data class PersonName(
    val firstName: String = "",
    val lastName: String = "",
    val patronymicName: String = ""
) : Parcelable {

    /** Полное имя: фамилия, имя и отчество через пробел, без пустых частей. */
    val fullName: String
        get() = listOf(lastName, firstName, patronymicName).filter(String::isNotBlank).joinToString(" ")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(patronymicName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PersonName> {

        override fun createFromParcel(parcel: Parcel): PersonName =
            PersonName(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<PersonName?> = arrayOfNulls(size)
    }
}
