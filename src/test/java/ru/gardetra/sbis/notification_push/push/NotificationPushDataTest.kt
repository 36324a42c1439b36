/*
 * Checks how a push message from the notification service becomes notification push data. The
 * notification type comes from the push type, and the notification id pairs notificationUuid with
 * the view model's type. The card's transfer data copies the send time, the document ids and the
 * raw view model. Without sendTime, the time is taken from the message date.
 */
package ru.gardetra.sbis.notification_push.push

import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Правило [NotificationPushData]: из push-сообщения сервиса нотификаций берутся тип уведомления (по типу push),
 * идентификатор уведомления (событие и тип модели) и данные, по которым открывается карточка; без sendTime
 * время отправки берётся из даты push-сообщения.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPushDataTest {

    @Test
    fun `push message gives notification type, uuid and card transfer data`() {
        val uuid = UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e")
        val data = JSONObject()
            .put("notificationUuid", uuid.toString())
            .put("sendTime", 1000L)
            .put("documentId", "doc-1")
            .put("sendDocumentId", "42")
            .put("viewModel", JSONObject().put("type", 7))
        // The payload is a string map, so the type is its numeric value as text and data is the
        // serialized JSON.
        val message = PushNotificationMessage.fromPayload(
            mapOf("type" to NotificationType.PAYMENT.value.toString(), "data" to data.toString())
        )

        val push = NotificationPushData(message)

        assertEquals(NotificationType.PAYMENT, push.notificationType)
        // The view model's type 7 goes into the id next to the uuid.
        assertEquals(NotificationUUID(uuid, 7), push.notificationUuid)
        val transfer = push.transferData
        assertEquals(NotificationUUID(uuid, 7), transfer.notificationUUID)
        assertEquals(1000L, transfer.sendTime)
        assertEquals("doc-1", transfer.documentId)
        // The string 42 is read as the Long 42.
        assertEquals(42L, transfer.sendDocumentId)
        assertEquals(7, JSONObject(transfer.rawViewModel).getInt("type"))
    }

    @Test
    fun `push message without send time takes it from a date with microseconds`() {
        val data = JSONObject()
            .put("notificationUuid", "0f8fad5b-d9cb-469f-a165-70867728950e")
            .put("date", "2024-05-01 10:00:00.999999+03:00")
        val message = PushNotificationMessage.fromPayload(
            mapOf("type" to NotificationType.PAYMENT.value.toString(), "data" to data.toString())
        )

        // Worked case: 10:00 at +03:00 is 07:00 UTC, and of the fraction .999999 only 999 ms is
        // kept, not rounded up to the next second. So the expected value ends in 999.
        assertEquals(1714546800999L, NotificationPushData(message).transferData.sendTime)
    }
}
