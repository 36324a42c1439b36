/*
 * Holds a device-policy message: an optional room id and a required payload.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DevicePolicyReceivedMessage(
    /** Идентификатор комнаты. */
    var roomId: UUID? = null,
    /** Полезная нагрузка. */
    var data: WebsocketDevicePolicyReceivedMessageData
)
