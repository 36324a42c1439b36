/*
 * Holds a single enabled flag, which is false unless set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class SipIsJigasi(
    var enabled: Boolean = false,
)
