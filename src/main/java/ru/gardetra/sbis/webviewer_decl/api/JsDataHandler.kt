package ru.gardetra.sbis.webviewer_decl.api

/**
 * Обработчик данных, пришедших из JS веб-страницы.
 */
fun interface JsDataHandler<T> {

    /** Получены данные [data]. */
    fun onReceivedData(data: T)
}
