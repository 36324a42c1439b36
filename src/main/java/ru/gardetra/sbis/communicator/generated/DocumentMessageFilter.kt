package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Фильтр сообщений документа */
@Keep
data class DocumentMessageFilter(
    var documentUuid: UUID? = null
)
