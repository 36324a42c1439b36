/*
 * Pairs a required WebsocketPhoneCallDigitPressedOuter payload with a messageType string that
 * stays empty unless set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
@Suppress("WeakerAccess", "CanBeParameter")
data class PhoneCallDigitPressedMessage(
    var messageType: String = "",
    var data: WebsocketPhoneCallDigitPressedOuter
)
