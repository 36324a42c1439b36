/*
 * Holds display data for a constant cell of a participant's service: name, money text, type and
 * unit style.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells

import androidx.annotation.StyleRes

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.motivation.R

/**
 * View model ячейки константы для услуги участника.
 */
internal data class StimulusConstantItemVM(
    val name: String,
    val money: String = "",
    val type: String = "",
    val isMoney: Boolean = true,
    @StyleRes
    val unitAppearanceStyle: Int = R.style.MotivationUnitAppearance_MotivationDetail
) : ComparableItem<StimulusConstantItemVM> {

    /**
     * Only name and money decide identity; different type, isMoney or style values don't make a
     * different item.
     */
    override fun areTheSame(item: StimulusConstantItemVM): Boolean =
        name == item.name && money == item.money
}
