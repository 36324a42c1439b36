/*
 * Immutable row of a salary sheet: name and money text, an optional comment and date comment,
 * issued and money flags, and a unit text style.
 */
package ru.gardetra.sbis.motivation.feature.month.view.cells

import androidx.annotation.StyleRes
import ru.gardetra.sbis.motivation.R

data class SalaryRowVM(
        val name: String,
        val money: String,
        val comment: String = "",
        val dateComment: CharSequence = "",
        val issued: Boolean = false,
        val isMoney: Boolean = true,
        @StyleRes val unitAppearanceStyle: Int = R.style.MotivationUnitAppearance_SettlementSheet
)
