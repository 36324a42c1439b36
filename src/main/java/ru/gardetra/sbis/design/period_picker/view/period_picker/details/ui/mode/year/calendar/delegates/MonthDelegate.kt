/*
 * Binds month cells of the year calendar: the label comes from the shared month-to-string mapping,
 * and a click passes the year and month to onClickMonth.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates

import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.utils.mapMonthToStringResId

/**
 * Делегат ячейки месяца в календаре годов.
 *
 * @param listener слушатель нажатий.
 */
internal class MonthDelegate(
    private val listener: YearCalendarActionListener
) : QuantumDelegate<QuantumItemModel.MonthModel>(R.layout.period_picker_year_mode_month_item) {

    override fun getTitleRes(model: QuantumItemModel.MonthModel): Int = mapMonthToStringResId(model.month)

    /**
     * The model's month is passed unchanged, so the listener receives the Calendar month number,
     * where January is 0.
     */
    override fun onClick(model: QuantumItemModel.MonthModel) = listener.onClickMonth(model.year, model.month)
}
