/*
 * Runs MessagePanelMessageService.getMessage under Robolectric with the native message controller
 * replaced by shadows. The read shadow finds nothing locally, so the service has to ask the server
 * through list. The list shadow at once fires the data-refreshed event, carrying the filter's
 * request id, to every subscriber. The test checks that the result reports MESSAGE_ID_NOT_FOUND
 * and that the service left no subscription on the shared event.
 */
package ru.gardetra.sbis.communicator.common.message_panel

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerEvent
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.design.message_panel.domain.SendMessageUseCase
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сообщение, которого нет в БД, запрашивается с сервера и приходит событием обновления данных.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MessagePanelMessageServiceTest.ShadowMessageController::class, MessagePanelMessageServiceTest.ShadowMessageControllerProxy::class])
class MessagePanelMessageServiceTest {

    /** Событие обновления данных, которое помнит подписчиков, пока их подписки не отключены. */
    class RefreshEvent : DataRefreshedMessageControllerEvent() {
        /**
         * Callbacks in subscription order; hasSubscriptions looks only at this list.
         */
        val callbacks = mutableListOf<DataRefreshedMessageControllerCallback>()

        override fun hasSubscriptions(): Boolean = callbacks.isNotEmpty()

        override fun subscribe(cb: DataRefreshedMessageControllerCallback?): Subscription {
            // A null callback fails here with a NullPointerException.
            callbacks += cb!!
            return object : Subscription() {
                override fun enable() = Unit
                /**
                 * Disabling the returned subscription is the only way a callback leaves this list.
                 */
                override fun disable() {
                    callbacks.remove(cb)
                }
            }
        }

        /**
         * Unmanaged subscribers are added the same way but get no Subscription to remove them, so
         * this path leaves the event with subscribers.
         */
        override fun subscribeUnmanaged(cb: DataRefreshedMessageControllerCallback?) {
            callbacks += cb!!
        }
    }

    /** Контроллер сообщений без нативной библиотеки. */
    @Implements(MessageController::class)
    class ShadowMessageController {
        /**
         * instance hands out a CppProxy, so its read, dataRefreshed and list calls are answered by
         * the proxy shadow below rather than by native code.
         */
        companion object {
            @JvmStatic
            @Implementation
            fun instance(): MessageController = MessageController.CppProxy(1, false)
        }
    }

    /** Сообщений в БД нет; загрузка списка сразу присылает событие обновления с идентификатором запроса. */
    @Implements(MessageController.CppProxy::class)
    class ShadowMessageControllerProxy {
        /**
         * No message is stored locally, which forces the service onto the server path.
         */
        @Implementation
        fun read(id: UUID): Message? = null

        /**
         * Every proxy returns the one event kept in the companion, so the test can inspect its
         * subscribers after the call.
         */
        @Implementation
        fun dataRefreshed(): DataRefreshedMessageControllerEvent = event

        @Implementation
        fun list(f: MessageFilter): ListResult<Message, HashMap<String, String>> {
            // The callbacks are copied first because a callback may disable its subscription and
            // remove itself from the list while it is being walked.
            event.callbacks.toList().forEach { it.onEvent(hashMapOf("request_id" to f.requestId)) }
            // The list itself is empty; the answer reaches the service through the event fired
            // above.
            return ListResult()
        }

        companion object {
            val event = RefreshEvent()
        }
    }

    @Test
    fun `a message missing from the database is read once from the server`() {
        val messageUuid = UUID.randomUUID()

        // getMessage suspends, so it is run to completion on the test thread.
        val result = runBlocking {
            MessagePanelMessageService().getMessage(SendMessageUseCase(UUID.randomUUID()), messageUuid)
        }

        // The result must be non-null, and its status must carry the not-found code.
        assertEquals(ErrorCode.MESSAGE_ID_NOT_FOUND, result!!.status.errorCode)
        // A callback still in the list would mean the service never disabled its subscription
        // after the refresh arrived.
        assertFalse(ShadowMessageControllerProxy.event.hasSubscriptions())
    }
}
