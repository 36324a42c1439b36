package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные соответствующие событию входящего сообщения [VideoCallMessageType.ACCEPT].
 *
 * @property from ID соединения
 */
@Keep
data class WebsocketAcceptReceivedMessageData(var from: UUID)
