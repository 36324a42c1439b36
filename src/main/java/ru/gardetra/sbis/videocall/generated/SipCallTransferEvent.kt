/*
 * Carries the phone for a SIP call transfer, null until set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class SipCallTransferEvent(
    var phone: String? = null,
)
