package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Параметры запроса окна топа авторов.
 */
@Keep
data class TopAuthorsWindowParams(
    var objectId: UUID = UUID(0, 0),
    var count: Short = 0
)
