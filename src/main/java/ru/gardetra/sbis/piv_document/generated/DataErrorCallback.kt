package ru.gardetra.sbis.piv_document.generated

/**
 * Данные колбека.
 */
abstract class DataErrorCallback constructor(
    public val name: String = ""
) {

    /**
     * Method form of the name property; returns the same value.
     */
    public fun name(): String = name

    /**
     * Запуск колбека.
     * @param eventArgs Получение данных.
     */
    public abstract fun onEvent(eventArgs: ErrorInformation)

    public companion object
}
