package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Callback интерфейс асинхронного метода без результата.
 */
@Keep
interface AsyncResultCallBackVoid {

    /**
     * Вызывается при ошибке выполнения команды.
     */
    fun onError(errorInfo: ErrorInfo)

    /**
     * Вызывается по завершении команды.
     */
    fun onDone()
}
