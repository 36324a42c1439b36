package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo

/** Закреплённое сообщение */
@Keep
data class PinnedMessage(
    var id: UUID = UUID(0, 0),
    var authorName: String = "",
    var title: String = "",
    var sendTimestamp: Long = 0,
    var serviceObject: String = "",
    var attachment: FileInfo? = null
)
