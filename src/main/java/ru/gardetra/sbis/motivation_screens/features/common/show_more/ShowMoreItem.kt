package ru.gardetra.sbis.motivation_screens.features.common.show_more

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Ячейка «Показать еще».
 */
internal class ShowMoreItem(
    model: ShowMoreModel,
    viewHolderHelper: ShowMoreViewHolderHelper = ShowMoreViewHolderHelper(),
    options: ItemOptions = Options(
        isInTouchModePreserved = true
    )
) : Item<ShowMoreModel, ShowMoreViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options
)
