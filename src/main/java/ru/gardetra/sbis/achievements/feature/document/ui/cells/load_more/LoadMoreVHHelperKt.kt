/*
 * Builds a list Item for the load-more cell: the unloaded count and loading flag become a
 * LoadMoreModel, which is paired with a new LoadMoreVHHelper and an Options built from
 * clickAction.
 */
@file:JvmName("LoadMoreVHHelperKt")

package ru.gardetra.sbis.achievements.feature.document.ui.cells.load_more

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal fun createLoadMoreItem(
    notLoadedEmployeesCount: Int,
    showLoad: Boolean,
    clickAction: () -> Unit
): Item<LoadMoreModel, LoadMoreViewHolder> {
    return Item(
        data = LoadMoreModel(
            moreCount = notLoadedEmployeesCount,
            showLoad = showLoad
        ),
        viewHolderHelper = LoadMoreVHHelper(),
        options = Options(clickAction)
    )
}
