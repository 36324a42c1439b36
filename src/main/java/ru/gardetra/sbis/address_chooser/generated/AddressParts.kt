package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

/**
 * Адрес, разбитый на кусочки.
 */
@Keep
data class AddressParts(

    /**
     * Страна
     */
    var country: String? = null,

    /**
     * Регион страны
     */
    var countryReg: String? = null,

    /**
     * Субъект
     */
    var state: String? = null,

    /**
     * Округ
     */
    var stateDistrict: String? = null,

    /**
     * Населенный пункт
     */
    var city: String? = null,

    /**
     * Район
     */
    var cityDistrict: String? = null,

    /**
     * Улица
     */
    var street: String? = null,

    /**
     * House number, номер дома
     */
    var hs: String? = null
) {
}
