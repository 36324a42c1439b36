package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Параметры запроса панели рейтинга.
 */
@Keep
data class RatingPanelParams(
    var object_id: UUID = UUID(0, 0),
    var limit_ribbons: Int = 0,
    var limit_authors_names: Int = 0,
    var object_action_id_tag: String? = null
)
