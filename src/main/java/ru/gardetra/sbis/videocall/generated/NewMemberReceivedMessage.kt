package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные об участнике, присоединившемся к комнате.
 */
@Keep
data class NewMemberReceivedMessage (
        /**
         * Поле <code>roomId</code> - Идентификатор комнаты, к которой присоединился участник.
         */
        var roomId:  UUID? = null,
        /**
         * Поле <code>data</code> - Данные об участнике.
         */
        var data:  HashMap<String, WebsocketNewMemberValue> = hashMapOf()
)
