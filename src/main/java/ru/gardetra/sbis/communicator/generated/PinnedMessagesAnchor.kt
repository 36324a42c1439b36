package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Якорь списка закреплённых сообщений */
@Keep
data class PinnedMessagesAnchor(
    var id: UUID? = null
)
