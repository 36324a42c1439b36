/*
 * Mutable wrapper with a single field, a required WebsocketPhoneUnholdReceivedMessageData payload.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
@Suppress("WeakerAccess", "CanBeParameter")
data class PhoneUnholdReceivedMessage(
    var data: WebsocketPhoneUnholdReceivedMessageData
)
