package ru.gardetra.sbis.person_card.features.contacts.ui.cells.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель ячейки расположения контакта.
 */
@Parcelize
internal data class LocationModel(
    val country: String? = null,
    val city: String? = null,
    val workplace: String? = null,
) : Parcelable {

    /**
     * Есть ли у локации какая-либо информация.
     * @return true - хотя бы одно из полей Страна/Город/Место работы непустое, иначе false.
     */
    fun hasAnyLocationInfo(): Boolean = !(country.isNullOrBlank() && city.isNullOrBlank() && workplace.isNullOrBlank())
}
