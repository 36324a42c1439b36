package ru.gardetra.sbis.person_decl.profile.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * ФИО персоны.
 *
 * @property firstName имя
 * @property lastName фамилия
 * @property patronymicName отчество
 */
@Parcelize
data class PersonName(
    val firstName: String = "",
    val lastName: String = "",
    val patronymicName: String = ""
) : Parcelable {

    /** Полное имя: фамилия, имя и отчество через пробел, без пустых частей. */
    @IgnoredOnParcel
    val fullName: String
        get() = listOf(lastName, firstName, patronymicName).filter(String::isNotBlank).joinToString(" ")
}
