package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Фильтр вложений сообщений */
@Keep
data class MessagesAttachmentFilter(
    var messageUuids: ArrayList<UUID> = arrayListOf()
)
