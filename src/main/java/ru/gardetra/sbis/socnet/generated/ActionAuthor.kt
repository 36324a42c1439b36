package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Автор действия рейтинга.
 */
@Keep
data class ActionAuthor(
    var personUuid: UUID = UUID(0, 0),
    var name: String = "",
    var photoUrl: String? = null,
    var position: String? = null,
    var comment: String? = null,
    var anchor: ActionAuthorAnchor? = null
)
