/*
 * Gives the multi-selection screen the groups that are already chosen. It reads the stored result
 * from the singleton selection-result manager and turns it back into selector items.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.repost.selection.RecipientSelectionResultDataForRepost
import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsGroupSelectionResultData

/**
 * Загрузчик выбранных групп для репоста.
 */
class NewsRepostSelectedGroupsLoader : MultiSelectionLoader<RepostGroupSelectorItem> {

    /**
     * Трансформирует результаты выбора групп в их представления
     *
     * @param items результаты выбора групп
     */
    private fun mapToSelectorViewModel(items: List<RecipientSelectionResultDataForRepost>): List<RepostGroupSelectorItem> =
        items.map { item ->
            RepostGroupSelectorItem(
                item.title,
                item.subtitle,
                item.uuid.toString(),
                0,
                item.imageUrl.orEmpty()
            )
        }

    override fun loadSelectedItems(): List<RepostGroupSelectorItem> {
        // The stored result must be a NewsGroupSelectionResultData, or the cast throws.
        val data = NewsSingletonComponentProvider.get().newsRepostGroupSelectionResultManager.selectionResult as NewsGroupSelectionResultData
        val groups = data.groups
        // Each entry keeps its title and subtitle, its uuid becomes the text id, the fourth
        // argument is 0, and a null image URL becomes an empty string.
        return mapToSelectorViewModel(groups)
    }
}
