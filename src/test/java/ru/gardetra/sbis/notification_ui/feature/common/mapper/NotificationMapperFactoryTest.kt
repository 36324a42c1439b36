/*
 * Drives NotificationMapperFactory with only the simple-template group's factory live. Every other
 * group's dagger.Lazy throws when resolved, so routing a type to the wrong group fails the test.
 * The tests check three things: a sync type gets a cached mapper of its group, a type without a
 * mapper gets null and leaves nothing in the store, and the SYSTEM mapper turns a notification's
 * JSON view model into a SimpleImageNotificationVM.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.model.SyncStatus
import ru.gardetra.sbis.notification_ui.data.mapper.notification.simple.SimpleImageNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM
import ru.gardetra.sbis.notification_ui.feature.common.mapper.simple.SimpleTemplateMapperFactory

/**
 * Фабрика мапперов списка уведомлений: тип уведомления выбирает маппер своей группы, и маппер
 * строит модель отображения этого типа; хранилище мапперов отдаёт только созданные мапперы.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationMapperFactoryTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Lazy whose get throws AssertionError; it marks group factories the mapper factory is never
     * expected to resolve in these tests.
     */
    private fun <T> unused() = dagger.Lazy<T> { throw AssertionError("factory of another group asked") }

    /**
     * Only the sixth argument builds a real SimpleTemplateMapperFactory; the seven unused()
     * arguments throw if resolved.
     */
    private val factory = NotificationMapperFactory(
        context,
        unused(), unused(), unused(), unused(), unused(),
        dagger.Lazy { SimpleTemplateMapperFactory(context) },
        unused(), unused()
    )

    /**
     * Only the guid and the view-model JSON vary between calls; the remaining arguments stay
     * fixed.
     */
    private fun notification(guid: UUID, viewModel: String?) = Notification(
        1L, guid, 0, 0, Date(0), "", true, false, null, null, viewModel,
        ChangeType.RESOLVED, SyncStatus.SUCCEEDED
    )

    @Test
    fun `a type gets the mapper of its group once, a type without one gets none`() {
        val mapper = factory.getMapper(NotificationSyncType.SYSTEM, false)

        assertTrue(mapper is SimpleImageNotificationVMMapper)
        assertEquals(NotificationSyncType.SYSTEM, mapper!!.mSyncType)
        // Asking again with true as the second argument returns the same instance, so the mapper
        // is cached per type, not per flag.
        assertSame(mapper, factory.getMapper(NotificationSyncType.SYSTEM, true))
        // INSTRUCTION_TO_SIGN gets null, and it does so without resolving any of the throwing Lazy
        // arguments.
        assertNull(factory.getMapper(NotificationSyncType.INSTRUCTION_TO_SIGN, false))
    }

    @Test
    fun `the mapper store holds no entry for a type without a mapper`() {
        val mapper = factory.getMapper(NotificationSyncType.SYSTEM, false)
        factory.getMapper(NotificationSyncType.INSTRUCTION_TO_SIGN, false)

        // The store iterator yields only the SYSTEM mapper; the null result for
        // INSTRUCTION_TO_SIGN added no entry.
        assertEquals(listOf(mapper), factory.storeIterator().asSequence().toList())
    }

    @Test
    fun `a notification maps to the view model of its type with ids from its entity url`() {
        val mapper = factory.getMapper(NotificationSyncType.SYSTEM, false)!!
        val guid = UUID.randomUUID()

        // message becomes mainText. entityUrl is split: the path before '?' gives documentUuid,
        // the id parameter gives documentId, and sendId is parsed as a Long.
        val vm = mapper.apply(
            notification(guid, """{"message":"Обновление","entityUrl":"/doc/abc?id=5&sendId=12"}""")
        ) as SimpleImageNotificationVM
        // sendId=x1 is not a number, so sendDocumentId falls back to -1, as checked below.
        val noSendId = mapper.apply(notification(guid, """{"entityUrl":"/doc/abc?id=5&sendId=x1"}"""))!!

        assertEquals(NotificationSyncType.SYSTEM, vm.syncType)
        // The NotificationUUID pairs the notification's guid with SYSTEM's value.
        assertEquals(NotificationUUID(guid, NotificationSyncType.SYSTEM.value), vm.notificationUuid)
        assertEquals("Обновление", vm.mainText)
        assertEquals("/doc/abc", vm.documentUuid)
        assertEquals("5", vm.documentId)
        assertEquals(12L, vm.sendDocumentId)
        assertEquals(-1L, noSendId.sendDocumentId)
        // A notification without a view-model string maps to null.
        assertNull(mapper.apply(notification(guid, null)))
    }
}
