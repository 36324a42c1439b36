package ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.cell

import ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.FundSelectionItemModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Реализация [Item] для списка фондов.
 *
 * @see AchievementsSelectorItemFundBinding
 * @see FundSelectionViewHolderHelper
 */
internal class FundSelectionItem(
    model: FundSelectionItemModel,
    viewHolderHelper: FundSelectionViewHolderHelper = FundSelectionViewHolderHelper(),
    options: ItemOptions = Options(
        isSelectable = true
    )

) : Item<FundSelectionItemModel, FundSelectionViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options
)
