package ru.gardetra.sbis.android_ext_decl

import timber.log.Timber

/**
 * В отладочной сборке бросить исключение, в остальных - только записать его в лог.
 */
fun Throwable.throwIfDebug() {
    if (BuildConfig.DEBUG) throw this
    Timber.e(this)
}
