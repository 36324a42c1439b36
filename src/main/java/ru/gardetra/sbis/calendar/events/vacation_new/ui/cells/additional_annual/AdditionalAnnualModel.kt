/*
 * Holds the state of the additional annual row: whether it is expanded, whether type and period
 * can be chosen, their texts, and a padding config that defaults to medium top, small sides and
 * extra-small bottom.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.additional_annual

import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель "Доп. ежегодный" для списка [RecyclerListView].
 */
data class AdditionalAnnualModel(
    @get:JvmName("isOpen")
    val isOpen: Boolean,
    val canSelectType: Boolean,
    val daysType: CharSequence,
    val canSelectPeriod: Boolean,
    val daysPeriod: CharSequence,
    val config: BaseConfig = BaseConfig.Simple(
        paddingTop = BaseConfig.OFFSET_M,
        paddingLeft = BaseConfig.OFFSET_S,
        paddingRight = BaseConfig.OFFSET_S,
        paddingBottom = BaseConfig.OFFSET_XS
    )
) : ComparableItem<AdditionalAnnualModel> {

    /**
     * Identity rests on config alone, so two models with equal default paddings count as the same
     * row.
     */
    override fun areTheSame(otherItem: AdditionalAnnualModel): Boolean =
        config == otherItem.config

    /**
     * Compares every field except config, which areTheSame already covers.
     */
    override fun hasTheSameContent(otherItem: AdditionalAnnualModel): Boolean =
        isOpen == otherItem.isOpen &&
                canSelectType == otherItem.canSelectType &&
                daysType == otherItem.daysType &&
                canSelectPeriod == otherItem.canSelectPeriod &&
                daysPeriod == otherItem.daysPeriod
}
