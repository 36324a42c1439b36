package ru.gardetra.sbis.piv_document.generated

/**
 * Данные колбека.
 */
abstract class DocumentPublicationCallback constructor(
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
    public abstract fun onEvent(eventArgs: PublicationInformation)

    public companion object
}
