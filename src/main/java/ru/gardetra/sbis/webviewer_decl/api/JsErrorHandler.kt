package ru.gardetra.sbis.webviewer_decl.api

import timber.log.Timber

/**
 * Обработчик ошибок при получении данных из JS веб-страницы.
 */
fun interface JsErrorHandler {

    /** Ошибка [throwable] при обработке данных. */
    fun onError(throwable: Throwable)
}

/** Обработчик по умолчанию: пишет ошибку в лог. */
val DEFAULT_ERROR_HANDLER: JsErrorHandler = JsErrorHandler { throwable -> Timber.e(throwable) }
