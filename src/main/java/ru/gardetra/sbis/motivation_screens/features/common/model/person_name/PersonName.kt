package ru.gardetra.sbis.motivation_screens.features.common.model.person_name

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Имя участника.
 *
 * @param firstName Имя
 * @param lastName Фамилия
 * @param patronymicName Отчество
 */
@Parcelize
data class PersonName(
    val firstName: String = "",
    val lastName: String = "",
    val patronymicName: String = ""
) : Parcelable {

    /**
     * Parts join in the order first, last, patronymic, and only the outer spaces are trimmed, so
     * all-empty parts give "".
     */
    val fullName get() = "$firstName $lastName $patronymicName".trim()
}
