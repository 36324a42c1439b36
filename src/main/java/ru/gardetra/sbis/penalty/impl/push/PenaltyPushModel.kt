package ru.gardetra.sbis.penalty.impl.push

import java.util.UUID

import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Модель пуша для уведомлений по новым штрафам.
 *
 * @param uuid              - идентификатор штрафа.
 * @param pushMessage       - пуш модель.
 */
internal class PenaltyPushModel(
    val uuid: UUID = UUID(0L, 0L),
    pushMessage: PushNotificationMessage,
) : PushData(pushMessage) {

    /**
     * Only the uuid is printed, which keeps the push payload out of logs.
     */
    override fun toString(): String {
        return "PenaltyPushModel(uuid=$uuid)"
    }

}
