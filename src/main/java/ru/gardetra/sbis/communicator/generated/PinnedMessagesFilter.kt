package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Фильтр закреплённых сообщений */
@Keep
data class PinnedMessagesFilter(
    var themeUuid: UUID? = null,
    var isGroupConversation: Boolean = false
)
