package ru.gardetra.sbis.motivation.feature.month.view.cells

import androidx.annotation.StyleRes
import ru.gardetra.sbis.motivation.R

/**
 * Модель представления для ячейки заголовка начислений
 */
data class SalaryHeaderVM(
    val name: String,
    val money: String,
    val isMoney: Boolean = true,
    val hideInCollapsed: Boolean = false,
    @StyleRes val unitAppearanceStyle: Int = R.style.MotivationUnitAppearance_SettlementSheet,
)
