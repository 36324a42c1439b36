package ru.gardetra.sbis.communicator.push

import ru.gardetra.sbis.common.util.UUIDUtils
import java.io.Serializable
import java.util.UUID

/**
 * Вспомогательный класс для передачи конктретного сообщения для последующего открытия чата.
 */
data class ChatTransferModel(
    var chatUuid: UUID = UUIDUtils.NIL_UUID,
    var relevantMessageUuid: UUID? = null
) : Serializable
