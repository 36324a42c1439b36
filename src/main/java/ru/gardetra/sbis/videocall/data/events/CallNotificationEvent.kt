package ru.gardetra.sbis.videocall.data.events

import java.util.UUID

/**
 * Показать уведомление о звонке.
 */
class CallNotificationEvent(
    val roomId: UUID
) : ClientEvent()
