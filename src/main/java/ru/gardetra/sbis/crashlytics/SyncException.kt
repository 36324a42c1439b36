package ru.gardetra.sbis.crashlytics

import androidx.annotation.Keep

/**
 * Ошибка синхронизатора.
 * Отдельный тип, чтобы такие ошибки группировались в crashlytics отдельно.
 *
 * @param message сообщение об ошибке.
 */
@Keep
class SyncException(message: String) : Exception(message)
