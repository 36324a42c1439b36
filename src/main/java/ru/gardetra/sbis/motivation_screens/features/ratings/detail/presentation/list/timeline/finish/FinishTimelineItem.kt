package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Элемент ленты рейтинга - финалисты.
 */
internal class FinishTimelineItem(
    model: FinishTimelineModel,
    viewHolderHelper: FinishViewHolderHelper = FinishViewHolderHelper(),
    options: ItemOptions = Options(
        customBackground = true,
        customSidePadding = true
    )
) : Item<FinishTimelineModel, FinishViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options
)
