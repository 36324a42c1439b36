package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Дата и идентификатор последнего сообщения контакта */
@Keep
data class ContactLastMessageDateAndId(
    var date: Long = 0,
    var messageId: UUID? = null
)
