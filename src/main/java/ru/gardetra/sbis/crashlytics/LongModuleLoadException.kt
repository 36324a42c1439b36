package ru.gardetra.sbis.crashlytics

import androidx.annotation.Keep

/**
 * Превышение таймаута ожидания загрузки модулей.
 * Отдельный тип, чтобы такие ошибки группировались в crashlytics отдельно.
 *
 * @param message сообщение об ошибке.
 */
@Keep
class LongModuleLoadException(message: String) : Exception(message)
