package ru.gardetra.sbis.crashlytics

import androidx.annotation.Keep

/**
 * Синхронное обращение в облако из UI с долгим тайм-аутом.
 * Отдельный тип, чтобы такие ошибки группировались в crashlytics отдельно.
 *
 * @param message сообщение об ошибке.
 */
@Keep
class LongCloudCallFromUIException(message: String) : Exception(message)
