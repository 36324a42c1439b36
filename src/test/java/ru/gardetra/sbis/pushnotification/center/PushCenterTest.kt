/*
 * Checks PushCenter routing. A raw payload map is parsed into a PushNotificationMessage and handed
 * to the controller registered for its type. A type marked for instant handling reaches its
 * controller within handleMessage itself, with no looper draining. A cancel goes to the controller
 * of the given type. RecordingController only stores what it receives, and every PushCenter is
 * built on Dispatchers.Unconfined with a manager whose notification sink does nothing.
 */
package ru.gardetra.sbis.pushnotification.center

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerInterface
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Правила [PushCenter]: push-сообщение доходит до контроллера своего типа, а отмена - до того же контроллера.
 */
@RunWith(RobolectricTestRunner::class)
class PushCenterTest {

    /**
     * Records received message lists and cancel bundles in arrival order; cancelAll does nothing.
     */
    private class RecordingController : PushNotificationController {
        val handled = mutableListOf<PushNotificationMessage>()
        val cancelled = mutableListOf<Bundle>()

        override fun handle(messages: List<PushNotificationMessage>) {
            handled += messages
        }

        override fun cancel(cancelParams: Bundle) {
            cancelled += cancelParams
        }

        override fun cancelAll() = Unit
    }

    /**
     * Wraps a sink whose cancel, cancelAll and notify do nothing, so no system notifications are
     * posted.
     */
    private val manager = TransactionNotificationManager(object : NotificationManagerInterface {
        override fun cancel(tag: String?, id: Int) = Unit
        override fun cancelAll() = Unit
        override fun notify(tag: String?, id: Int, notification: PushNotification?) = Unit
    })

    /**
     * Builds a payload of the given type; the tests expect documentId from the data JSON and the
     * message text from the system body.
     */
    private fun payload(type: String) = mapOf(
        "type" to type,
        "data" to """{"notificationUuid":"5d0d6c1e-1111-2222-3333-444455556666","documentId":"doc-1"}""",
        "system" to """{"title":"Title","body":"Body"}"""
    )

    @Test
    fun `push is routed to the controller of its type`() {
        // Unconfined starts dispatched work in the calling thread instead of posting it elsewhere.
        val pushCenter = PushCenter(manager, Dispatchers.Unconfined)
        val tasks = RecordingController()
        val news = RecordingController()
        pushCenter.registerNotificationController(PushType.fromValue("2"), tasks)
        pushCenter.registerNotificationController(PushType.fromValue("3"), news)

        pushCenter.handleMessage(payload("2"))
        // The main looper is idled and its queued tasks are run to the end, so work posted there
        // has finished before the controllers are checked.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()

        assertEquals(1, tasks.handled.size)
        assertEquals("doc-1", tasks.handled.single().documentId)
        assertEquals("Body", tasks.handled.single().message)
        // A type 2 push must not reach the controller registered for type 3.
        assertTrue(news.handled.isEmpty())
    }

    @Test
    fun `push of an instant type is handled without buffering`() {
        val pushCenter = PushCenter(manager, Dispatchers.Unconfined)
        val controller = RecordingController()
        val type = PushType.fromValue("5")
        pushCenter.registerNotificationController(type, controller)
        // After this call the push must be handled by the time handleMessage returns, since
        // nothing drains the looper before the assertion.
        pushCenter.setInstantHandlingForType(type)

        pushCenter.handleMessage(payload("5"))

        assertEquals(1, controller.handled.size)
    }

    @Test
    fun `cancel reaches the controller of the type`() {
        val pushCenter = PushCenter(manager, Dispatchers.Unconfined)
        val controller = RecordingController()
        val type = PushType.fromValue("7")
        pushCenter.registerNotificationController(type, controller)

        // An empty Bundle is enough, because only the number of cancels the controller receives is
        // checked.
        pushCenter.cancel(type, Bundle())

        assertEquals(1, controller.cancelled.size)
    }
}
