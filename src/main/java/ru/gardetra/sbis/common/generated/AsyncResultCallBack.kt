package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Callback интерфейс результата асинхронного метода.
 */
@Keep
interface AsyncResultCallBack<T> {

    /**
     * Вызывается при ошибке выполнения команды.
     */
    fun onError(errorInfo: ErrorInfo)

    /**
     * Вызывается по завершении команды с её результатом.
     */
    fun onDone(result: T)
}
