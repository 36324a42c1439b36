package ru.gardetra.sbis.design.utils

import ru.gardetra.sbis.android_ext_decl.BuildConfig
import timber.log.Timber

/**
 * Признак отладочной сборки.
 */
fun isDebug(): Boolean = BuildConfig.DEBUG

/**
 * Сообщить об ошибке [message]: в отладочной сборке бросить [IllegalStateException],
 * в остальных — только записать в лог.
 */
fun errorSafe(message: String) {
    if (isDebug()) throw IllegalStateException(message)
    Timber.e(IllegalStateException(message))
}
