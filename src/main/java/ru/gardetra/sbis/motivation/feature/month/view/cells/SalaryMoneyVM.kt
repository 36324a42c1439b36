/*
 * Holds one salary sheet cell for data binding: a fixed title, an observable value and settlement
 * type, a unit text style and a click callback that can be replaced.
 */
package ru.gardetra.sbis.motivation.feature.month.view.cells

import androidx.annotation.StyleRes
import androidx.databinding.ObservableField
import ru.gardetra.sbis.motivation.R

/**
 * settlementType is seeded once from initialSettlementType; later sets do not change
 * initialSettlementType.
 */
data class SalaryMoneyVM(
        val title: String,
        val value: ObservableField<String> = ObservableField(""),
        val initialSettlementType: String = "",
        val isMoney: Boolean = true,
        @StyleRes val unitAppearanceStyle: Int = R.style.MotivationUnitAppearance_SettlementSheet,
        var clickAction: (()->Unit) = {},
        val settlementType: ObservableField<String> = ObservableField(initialSettlementType)
)
