package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Сегмент адреса
 */
@Keep
data class AddressParts(
    var unknown: String? = null,
    /**
     * Наименование страны
     */
    var country: String? = null,
    /**
     * Код региона.
     */
    var countryReg: String? = null,
    /**
     * Наименование района
     */
    var state: String? = null,
    var stateDistrict: String? = null,
    /**
     * Наименование поселка/города
     */
    var city: String? = null,
    /**
     * Наименование микрорайона
     */
    var cityDistrict: String? = null,
    /**
     * Наименование улицы
     */
    var street: String? = null,
    /**
     * Номер дома с идентификаторами
     */
    var hs: String? = null,
    /**
     * Дополнительное наименование пункта адреса
     */
    var corpus: String? = null,
    /**
     * Почтовый индекс
     */
    var postCode: String? = null
)
