package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Модель сообщения отправки приглашения
 */
@Keep
data class InviteSendingMessage(
    var messageType: String = "",
    var data: WebsocketInviteData,
)
