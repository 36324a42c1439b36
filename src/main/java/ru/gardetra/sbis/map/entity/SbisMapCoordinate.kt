package ru.gardetra.sbis.map.entity

/**
 * Координаты.
 *
 * @param latitude - широта.
 * @param longitude - долгота.
 */
data class SbisMapCoordinate (

    val latitude: Double,

    val longitude: Double
    ) {
    /**
     * Проверочная функция. Если широта или долгота равна нулю, координата считается невалидной.
     */
    fun isNotEmpty() = latitude != 0.0 && longitude != 0.0
}
