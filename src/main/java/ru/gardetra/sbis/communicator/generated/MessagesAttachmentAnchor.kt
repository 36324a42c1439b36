package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Якорь списка вложений сообщений */
@Keep
data class MessagesAttachmentAnchor(
    var id: UUID? = null
)
