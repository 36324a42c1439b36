/*
 * Pairs a required WebsocketPhoneCallHoldData payload with a messageType string that stays empty
 * unless set.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
@Suppress("WeakerAccess", "CanBeParameter")
data class PhoneCallHoldSendingMessage(
    var messageType: String = "",
    var data: WebsocketPhoneCallHoldData
)
