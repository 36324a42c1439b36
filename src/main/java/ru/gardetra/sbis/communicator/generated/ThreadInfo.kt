package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Сведения о треде */
@Keep
data class ThreadInfo(
    var threadUuid: UUID? = null,
    var parentMessageUuid: UUID? = null
)
