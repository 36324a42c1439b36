package ru.gardetra.sbis.geolocation.generated

import java.util.HashMap

/**
 * Callback-функция для получения события обновления данных.
 */
abstract class DataRefreshedTrackingTimeFacadeCallback(val name: String = "") {
    /**
     * Название события.
     */
    fun name(): String = name

    /**
     * Метод для действий, которые следует произвести при получении события с входящим значением.
     */
    abstract fun onEvent(values: HashMap<String, String>)

    /**
     * onEvent receives a map of string values. The companion declares no members; name() defaults
     * to an empty string.
     */
    companion object
}
