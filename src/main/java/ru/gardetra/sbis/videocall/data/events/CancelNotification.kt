package ru.gardetra.sbis.videocall.data.events

import java.util.UUID

/**
 * Убрать уведомление о звонке в комнате.
 */
class CancelNotification(
    val roomId: UUID
) : ClientEvent()
