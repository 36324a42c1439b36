package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.total

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * RecyclerView item for showing salary details total.
 */
internal class TotalItem(
    model: TotalModel,
    viewHolderHelper: TotalViewHolderHelper,
    options: ItemOptions = Options(hasDivider = true, isClickable = true)
) : Item<TotalModel, TotalViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options
)
