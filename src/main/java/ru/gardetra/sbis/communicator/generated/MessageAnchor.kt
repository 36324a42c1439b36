package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Якорь списка сообщений */
@Keep
data class MessageAnchor(
    var id: UUID? = null
)
