/*
 * Holds the items picked on the group selection screen and turns them into repost recipient
 * results. A null item list gives an empty groups list.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.result

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionForRepostItemType
import ru.gardetra.sbis.news.ui.repost.selection.RecipientSelectionResultDataForRepost
import ru.gardetra.sbis.news.ui.repost.selection.group.data.RepostGroupSelectorItem

/**
 * Хранилище данных для результата выбора группы, в которой надо сделать репост.
 */
class NewsGroupSelectionResultData(
    private val items: List<RepostGroupSelectorItem>?
) {

    /**
     * Группы, полученные на экране выбора.
     */
    val groups: List<RecipientSelectionResultDataForRepost>
        get() = items?.map {
            // The list is built again on every read of groups. Each id is parsed back into a UUID,
            // so ids must be UUID text, like the ones the mapper makes from channel ids. Every
            // entry gets false, 0 and the GROUP type.
            RecipientSelectionResultDataForRepost(
                UUIDUtils.fromString(it.id),
                it.title,
                it.subtitle,
                it.imageUri,
                false,
                0,
                RecipientSelectionForRepostItemType.GROUP
            )
        }.orEmpty()
}
