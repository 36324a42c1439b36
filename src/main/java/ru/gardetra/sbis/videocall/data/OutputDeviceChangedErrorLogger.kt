/*
 * Function object that logs each throwable it receives through Timber at error level.
 */
package ru.gardetra.sbis.videocall.data

import timber.log.Timber

internal object OutputDeviceChangedErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
