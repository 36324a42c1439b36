/*
 * Holds the optional date shown in the date selection cell and its padding config, and tells the
 * list which cells are the same item and which need rebinding.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.date_selection

import java.util.Calendar

import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель выбора даты для экрана создания/редактирования заявления на отпуск
 */
data class DateSelectionModel(
    val currentDate: Calendar?,
    val config: BaseConfig = BaseConfig.Simple(
        BaseConfig.OFFSET_XS,
        BaseConfig.OFFSET_S,
        BaseConfig.OFFSET_M,
        BaseConfig.OFFSET_XS
    )
) : ComparableItem<DateSelectionModel> {
    /**
     * Identity rests on config alone, so two cells with equal configs count as one item whatever
     * their dates.
     */
    override fun areTheSame(otherItem: DateSelectionModel): Boolean =
        config == otherItem.config

    /**
     * Calendar equality compares calendar settings such as time zone as well as the instant.
     */
    override fun hasTheSameContent(otherItem: DateSelectionModel): Boolean =
        currentDate == otherItem.currentDate
}
