package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.list.header_block.calculation

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_common.money.Money

/**
 * Модель элемента списка, отображающая начисление.
 */
internal data class CalculationModel(
    val title: String,
    val comment: String,
    val textColor: TextColor,
    val receiveDate: String?,
    val isChecked: Boolean,
    val money: Money?
)
