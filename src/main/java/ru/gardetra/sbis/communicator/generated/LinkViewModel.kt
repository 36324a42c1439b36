package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Ссылка переписки */
@Keep
data class LinkViewModel(
    var id: UUID = UUID(0, 0),
    var link: String = "",
    var messageId: UUID? = null,
    var isPinned: Boolean = false
)
