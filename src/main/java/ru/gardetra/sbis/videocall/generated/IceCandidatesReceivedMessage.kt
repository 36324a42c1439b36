/*
 * A data class that holds a single mutable WebsocketIceCandidatesReceivedMessageData payload.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class IceCandidatesReceivedMessage(
    var data: WebsocketIceCandidatesReceivedMessageData
) {}
