package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Сообщения документа */
@Keep
data class DocumentMessages(
    var documentUuid: UUID? = null,
    var messages: ArrayList<Message> = arrayListOf()
)
