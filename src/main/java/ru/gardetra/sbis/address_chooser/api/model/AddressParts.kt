package ru.gardetra.sbis.address_chooser.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Контейнер для всех возможных частей адреса
 */
@Parcelize
data class AddressParts(
    val country: String?, // Страна
    val countryReg: String?, // Регион страны
    val state: String?, // Регион
    val stateDistrict: String?, // Район области
    val city: String?, // Город
    val cityDistrict: String?, // Район города
    val street: String?, // Улица
    val hs: String?, // Дом
) : Parcelable {
    /**
     * One shared instance with every part null. All properties are val, so sharing it cannot
     * change it.
     */
    companion object {
        /**
         * Значение по умолчанию для данного класса.
         */
        val default: AddressParts = AddressParts(null, null, null, null, null, null, null, null)
    }
}
