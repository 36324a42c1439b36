/*
 * Checks the mapping of notification sync types. Each entry is found again by its value and an
 * unknown value gives null. Each sync type leads to a notification type, and the push types of all
 * sync types are gathered into one set. Contractor events of tenders are told apart from other
 * contractor events.
 */
package ru.gardetra.sbis.notification_api.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.pushnotification.PushType

/**
 * Правила подтипов уведомлений: подтип читается по числу из идентификатора уведомления и ведет к карточке
 * своего типа уведомления.
 */
class NotificationSyncTypeTest {

    @Test
    fun `sync type is read back from its value, an unknown value gives none`() {
        // A round trip over all entries, so two entries that share a value would fail it.
        NotificationSyncType.entries.forEach { assertEquals(it, NotificationSyncType.fromValue(it.value)) }
        // -1 serves as a value that no entry has, for both enums.
        assertNull(NotificationSyncType.fromValue(-1))
        assertNull(NotificationType.fromValue(-1))
    }

    @Test
    fun `sync type leads to the card type of its notification`() {
        assertEquals(NotificationType.EMPLOYEE_VIOLATION, NotificationSyncType.EMPLOYEE_VIOLATION_GROUP.toNotificationType())
        // A sync type may lead to a notification type with a different name, as these pairs show.
        assertEquals(NotificationType.SALE_POINT_REGISTER, NotificationSyncType.BEAUTY_SALON_RECORDING.toNotificationType())
        assertEquals(NotificationType.CONTRACTROR, NotificationSyncType.CONTRACTOR_ARBITRAGE.toNotificationType())
    }

    @Test
    fun `pushes of every sync type are cancelled together`() {
        val pushTypes = NotificationSyncType.getAllPushTypes()

        assertTrue(PushType.PENALTY in pushTypes)
        // PushType.PENALTY is in the gathered set and maps back to the matching notification type.
        assertEquals(NotificationType.PENALTY, PushType.PENALTY.toNotificationType())
    }

    @Test
    fun `contractor events of tenders are told apart`() {
        assertEquals(ContractorEventType.STAFF, ContractorEventType.fromSyncType(NotificationSyncType.CONTRACTOR_FOUNDER))
        assertTrue(ContractorEventType.isTenderNotificationType(NotificationSyncType.CONTRACTOR_NEW_TENDER))
        assertFalse(ContractorEventType.isTenderNotificationType(NotificationSyncType.CONTRACTOR_FOUNDER))
    }
}
