package ru.gardetra.sbis.calendar.activity_map_common.util

/**
 * Интерфейс экрана для совершения соответствующих действий
 * при взаимодействии с кнопками отметок
 */
interface ActivityScreenApi {
    /**
     * Произошёл клик по кнопке отметить мой вход
     */
    fun onEnterButtonClick()

    /**
     * Произошёл клик по кнопке отметить мой выход
     */
    fun onExitButtonClick()

    /**
     * Произошёл клик по кнопке открыть камеру
     */
    fun onCameraButtonClick()
}
