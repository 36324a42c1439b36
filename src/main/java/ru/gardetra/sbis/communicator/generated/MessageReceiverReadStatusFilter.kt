package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Фильтр статусов прочтения сообщения */
@Keep
data class MessageReceiverReadStatusFilter(
    var messageUuid: UUID? = null
)
