package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.divider

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Модель для [DividerSelectionViewHolder].
 */
internal class DividerSelectionItem(
    model: PivSelectionItemModel.Divider,
    viewHolderHelper: DividerSelectionViewHolderHelper = DividerSelectionViewHolderHelper(),
    options: ItemOptions = Options(customSidePadding = true, isLast = true)
) : Item<PivSelectionItemModel.Divider, DividerSelectionViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options,
)
