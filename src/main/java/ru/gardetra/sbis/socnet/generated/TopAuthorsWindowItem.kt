package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Элемент окна топа авторов.
 */
@Keep
data class TopAuthorsWindowItem(
    var actionType: ActionType = ActionType.VIEW,
    var actionName: String = "",
    var authors: ArrayList<ActionAuthor> = ArrayList(),
    var totalAuthorsCount: Int = 0
)
