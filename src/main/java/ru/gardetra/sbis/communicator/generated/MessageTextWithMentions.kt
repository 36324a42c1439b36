package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Текст сообщения с упоминаниями */
@Keep
data class MessageTextWithMentions(
    var text: String = "",
    var mentions: ArrayList<UUID> = arrayListOf()
)
