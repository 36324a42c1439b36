package ru.gardetra.sbis.crashlytics

import androidx.annotation.Keep

/**
 * Синхронное обращение в облако до завершения инициализации модулей.
 * Отдельный тип, чтобы такие ошибки группировались в crashlytics отдельно.
 *
 * @param message сообщение об ошибке.
 */
@Keep
class CloudCallDuringLoadException(message: String) : Exception(message)
