package ru.gardetra.sbis.videocall.data.network.messages

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Тип сообщения звонка читается по его имени в протоколе, так что ни одно сообщение не теряется
 * как неизвестное.
 */
class MessageTypeTest {

    @Test
    fun `every message type is parsed from its wire name`() {
        MessageType.entries.forEach { type ->
            assertEquals(type, MessageType.parse(type.msgName))
        }
    }
}
