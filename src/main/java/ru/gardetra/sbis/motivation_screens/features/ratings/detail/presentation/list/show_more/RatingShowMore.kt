package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.show_more

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Ячейка показать всех участников.
 *
 * @param model модель ячейки.
 */
internal class RatingShowMore(
    model: RatingShowMoreModel,
    helper: RatingShowMoreVHHelper = RatingShowMoreVHHelper(),
    options: ItemOptions = Options(isClickable = true)
) : Item<RatingShowMoreModel, RatingShowMoreViewHolder>(
    data = model,
    viewHolderHelper = helper,
    options = options
)
