/*
 * Logs a throwable at warning level through Timber, with no other handling.
 */
package ru.gardetra.sbis.videocall.data

import timber.log.Timber

private object ScheduleInviteTimeoutWarning : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.w(throwable)
    }
}
