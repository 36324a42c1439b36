package ru.gardetra.sbis.geolocation.generated

/**
 * Callback-функция для получения события обновления данных.
 */
abstract class DataRefreshedGeofenceFacadeCallback(val name: String = "") {
    /**
     * Название события.
     */
    fun name(): String = name

    /**
     * Метод для действий, которые следует произвести при получении события.
     */
    abstract fun onEvent()

    /**
     * The companion declares no members; name() returns the constructor value, an empty string by
     * default.
     */
    companion object
}
