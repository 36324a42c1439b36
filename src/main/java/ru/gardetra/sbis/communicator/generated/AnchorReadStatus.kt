package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Якорь списка статусов прочтения */
@Keep
data class AnchorReadStatus(
    var id: UUID? = null
)
