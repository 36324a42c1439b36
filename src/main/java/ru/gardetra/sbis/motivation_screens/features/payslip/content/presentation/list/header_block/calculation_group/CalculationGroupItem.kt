package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation_group

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Элемент списка, отображающий группу начислений.
 */
class CalculationGroupItem(
    model: CalculationGroupModel,
    viewHolderHelper: CalculationGroupViewHolderHelper = CalculationGroupViewHolderHelper(),
    options: ItemOptions = Options(isFrameAlone = true)
) : Item<CalculationGroupModel, CalculationGroupViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options
)
