/*
 * Holds display data for an additional section of the service card; hasBadge defaults to whether
 * badgeIconUrl is non-empty, unless a value is passed.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.motivation.R

/**
 * View model дополнительного раздела карточки услуги.
 */
internal data class StimulusAdditionalItemVM(
    val name: String,
    val typeName: String,
    val comment: String,
    val money: String = "",
    val isMoney: Boolean = true,
    @StyleRes
    val unitAppearanceStyle: Int = R.style.MotivationUnitAppearance_MotivationDetail,
    val badgeIconUrl: String = "",
    @AttrRes
    val badgeSize: Int? = null,
    val hasBadge: Boolean = badgeIconUrl.isNotEmpty()
) : ComparableItem<StimulusAdditionalItemVM> {

    /**
     * Identity uses name and money only, so a change in typeName, comment, style or badge still
     * counts as the same item.
     */
    override fun areTheSame(item: StimulusAdditionalItemVM): Boolean =
        name == item.name && money == item.money
}
