package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation_group

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_common.money.Money

/**
 * Модель элемента списка, отображающего группу начислений.
 */
data class CalculationGroupModel(
    val title: PlatformSbisString,
    val money: Money
)
