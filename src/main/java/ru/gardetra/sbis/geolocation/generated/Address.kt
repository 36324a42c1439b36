package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные об адресе и геоданные об определенной геометрии адреса
 */
@Keep
data class Address(
    var id: Long? = null,
    /**
     * Полный адрес. Это может быть точный или неточный адрес, или параметры для расчета точного адреса.
     *  Точка будет иметь шаблон lat,lon.
     */
    var fullAddress: String = "",
    /**
     * Географическая широта. Имеет смысл только при адресе точки, если установлен флаг 'isExact'.
     */
    var lat: Double = 0.0,
    /**
     * Географическая долгота. Имеет смысл только при адресе точки, если установлен флаг 'isExact'.
     */
    var lon: Double = 0.0,
    /**
     * Идентификатор адреса на сервере. Время жизни - сессия. Пустое значение - признак того, что результат запроса не получен.
     */
    var geoUuid: UUID? = null,
    /**
     * Геоданные об определенной геометрии адреса.
     */
    var geoData: GeoData = GeoData(),
    /**
     * Адрес, разбитый на отдельные части.
     */
    var addressParts: AddressParts = AddressParts()
)
