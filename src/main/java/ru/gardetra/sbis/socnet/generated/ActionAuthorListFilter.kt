package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр списка авторов действий рейтинга.
 */
@Keep
data class ActionAuthorListFilter(
    var objectUuid: UUID? = null,
    var actionType: ActionType = ActionType.LIKE,
    var direction: QueryDirection = QueryDirection.TO_OLDER,
    var count: Int = 0,
    var anchor: ActionAuthorAnchor? = null,
    var searchText: String? = null
)
