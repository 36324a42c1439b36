package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные SDP предложения, полученного через WebSocket.
 */
@Keep
data class OfferReceivedMessage (
        /**
         * Поле <code>roomId</code> - Идентификатор комнаты.
         */
        var roomId:  UUID? = null,
        /**
         * Поле <code>data</code> - Объект с SDP предложением.
         */
        var data:  WebsocketOfferReceivedMessageData
)
