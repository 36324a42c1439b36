package ru.gardetra.sbis.geolocation.generated

/**
 * Callback-функция для получения события обновления параметров отслеживания.
 */
abstract class DataRefreshedTrackingParamsFacadeCallback(val name: String = "") {
    /**
     * Название события.
     */
    fun name(): String = name

    /**
     * Метод для действий, которые следует произвести при получении события.
     */
    abstract fun onEvent()

    companion object
}
