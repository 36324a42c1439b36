package ru.gardetra.sbis.platform

import androidx.annotation.Keep

/**
 * Ошибка инициализации модуля.
 *
 * @param message сообщение об ошибке.
 * @param cause исходное исключение.
 */
@Keep
class NativeInitializerModuleException(
    message: String, cause: Throwable
) : Exception(message, cause)
