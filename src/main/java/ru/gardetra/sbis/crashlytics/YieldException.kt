package ru.gardetra.sbis.crashlytics

import androidx.annotation.Keep

/**
 * Уступка контекста исполнения.
 * Отдельный тип, чтобы такие ошибки группировались в crashlytics отдельно.
 *
 * @param message сообщение об ошибке.
 */
@Keep
class YieldException(message: String) : Exception(message)
