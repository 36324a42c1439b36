/*
 * Counts down the seconds until a resend is allowed. It posts the remaining whole seconds to impl
 * about once per Timeout.second, then posts zero.
 */
package ru.gardetra.sbis.certificate_activation.component

import android.os.SystemClock

import kotlinx.coroutines.delay

import ru.gardetra.sbis.crypto_common.models.Timeout

private class ResendTimer(
    private val impl: CertificateActivationComponentImpl
) {
    suspend fun run(seconds: Long) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not stretch or shorten the
        // countdown.
        val end = SystemClock.elapsedRealtime() + seconds * 1000
        while (SystemClock.elapsedRealtime() < end) {
            // Integer division truncates, e.g. 2999 ms left posts 2.
            val left = ((end - SystemClock.elapsedRealtime()) / 1000).coerceAtLeast(0L)
            impl._secondsUntilResend.postValue(left)
            delay(Timeout.second)
        }
        // Posts zero even when seconds is zero or negative and the loop never runs.
        impl._secondsUntilResend.postValue(0L)
    }
}
