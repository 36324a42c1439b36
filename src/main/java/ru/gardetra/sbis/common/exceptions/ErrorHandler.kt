package ru.gardetra.sbis.common.exceptions

/**
 * Переводит ошибку в данные для её показа.
 */
interface ErrorHandler<T> {

    fun getErrorData(e: Throwable?): ErrorData<T>
}
