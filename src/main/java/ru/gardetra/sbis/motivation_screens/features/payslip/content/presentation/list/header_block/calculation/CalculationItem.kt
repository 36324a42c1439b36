package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Элемент списка, отображающий начисление.
 */
internal class CalculationItem(
    model: CalculationModel,
    viewHolderHelper: CalculationViewHolderHelper = CalculationViewHolderHelper(),
    options: ItemOptions = Options(isFrameAlone = true)
) : Item<CalculationModel, CalculationViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    options = options
)
