/*
 * Shows fund selection: the chosen fund's name, an optional color icon string whose visibility by
 * default follows whether that string is non-empty, and a sum held in an observable field that can
 * change after the cell is built. Equality and hash use only the name, the icon string, the
 * visibility flag, the current sum text and config. The reward type and the click callback never
 * make two cells differ.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType

/**
 * Ячейка ввода фонда.
 *
 * @property selectedFund выбранный фонд
 * @property fundSumIcon Преобразованный цвет фонда в строку.
 * @property isIconVisible видимость вида, отображающего цвет фонда
 * @property fundSum сумма сборов по фонду
 */
class FundSelectionCell(
    val selectedFund: String,
    val fundSumIcon: String,
    val isIconVisible: Boolean = fundSumIcon.isNotEmpty(),
    val fundSum: ObservableField<Double>,
    val rewardType: RewardType,
    override val config: AchievementsCellConfig = NO_CONFIG,
    val fundClickCallback: () -> Unit
) : BaseCell(FundSelectionCell::class.java.simpleName) {

    override fun getViewType(): Int = CellType.FundSelectionCell.viewType


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundSelectionCell) return false
        if (selectedFund != other.selectedFund) return false
        if (fundSumIcon != other.fundSumIcon) return false
        if (isIconVisible != other.isIconVisible) return false
        // Compares the sum's current value rendered as text, so the result can change once the
        // field is updated; hashCode mirrors this so equal cells keep equal hashes.
        if (fundSum.get().toString() != other.fundSum.get().toString()) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedFund.hashCode()
        result = 31 * result + fundSumIcon.hashCode()
        result = 31 * result + isIconVisible.hashCode()
        result = 31 * result + fundSum.get().toString().hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
