package ru.gardetra.sbis.cadres.data.handlers

/**
 * Интерфейс-обработчик повторной попытки загрузки первой страницы.
 */
interface StubUpdateHandler {

    /**
     * Вызывается при нажатии на повторную попытку загрузки первой страницы.
     */
    fun updatePage()
}
