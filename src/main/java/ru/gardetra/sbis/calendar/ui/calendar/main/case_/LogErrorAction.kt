/*
 * Passes the throwable to Timber's error log, so it fits any (Throwable) -> Unit error callback.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import timber.log.Timber

/**
 * Функция логирования ошибки.
 */
internal object LogErrorAction : (Throwable) -> Unit {
    /** @SelfDocumented */
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
