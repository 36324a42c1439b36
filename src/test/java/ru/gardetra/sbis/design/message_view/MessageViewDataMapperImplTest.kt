/*
 * Checks how the message view data mapper from MessageViewComponentsFactoryImpl turns a Message
 * into view data. The first test maps an outgoing message in SENDING and in ERROR sync status
 * through a default mapper and a channel mapper. The second maps a message that carries a service
 * object. Each test builds its own mappers from the Robolectric application context, so no state
 * passes between tests.
 */
package ru.gardetra.sbis.design.message_view

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactoryImpl
import ru.gardetra.sbis.design.message_view.model.MessageCloudViewData
import ru.gardetra.sbis.design.message_view.model.MessageType
import ru.gardetra.sbis.design.message_view.model.ServiceMessageViewData

/**
 * Правила преобразования сообщения в данные MessageView: сторона облака, состояние отправки, сервисные сообщения.
 */
@RunWith(RobolectricTestRunner::class)
class MessageViewDataMapperImplTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `outgoing side and sending state follow the message, channel messages are all incoming`() {
        val sending = Message(UUID.randomUUID(), outgoing = true, syncStatus = SyncStatus.SENDING)
        val failed = Message(UUID.randomUUID(), outgoing = true, syncStatus = SyncStatus.ERROR)
        val mapper = MessageViewComponentsFactoryImpl.createMessageViewDataMapper(context)
        // A mapper created with isChannel = true is expected to ignore the message's outgoing
        // flag, so the same sending message must come out as incoming.
        val channelMapper = MessageViewComponentsFactoryImpl.createMessageViewDataMapper(context, isChannel = true)

        val mapped = mapper.map(sending, allowCopy = true, isPublic = false)
        assertTrue(mapped is MessageCloudViewData)
        assertEquals(sending.uuid, mapped.uuid)
        assertEquals(MessageType.OUTCOME_MESSAGE, mapped.type)
        // The mapped type must be OUTCOME_MESSAGE, and the sending state must follow the message's
        // SENDING sync status directly.
        assertEquals(SendingState.SENDING, mapped.sendingState)
        // An outgoing message whose sync status is ERROR is expected to map to NEEDS_MANUAL_SEND.
        assertEquals(SendingState.NEEDS_MANUAL_SEND, mapper.map(failed, true, false).sendingState)
        assertFalse(channelMapper.map(sending, true, false).outgoing)
    }

    @Test
    fun `a message with a service object maps to a service message`() {
        // The only difference from a default message is the service object, and its content is the
        // minimal empty JSON object.
        val message = Message(UUID.randomUUID(), serviceObject = "{}")
        val mapped = MessageViewComponentsFactoryImpl.createMessageViewDataMapper(context)
            .map(message, allowCopy = true, isPublic = false)

        assertTrue(mapped is ServiceMessageViewData)
        assertEquals(MessageType.SERVICE_MESSAGE, mapped.type)
    }
}
