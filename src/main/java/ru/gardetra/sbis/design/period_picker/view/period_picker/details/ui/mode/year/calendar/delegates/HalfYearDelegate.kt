/*
 * Binds half-year cells of the year calendar: the label is picked from HALF_YEAR_TITLES by the
 * first month, and a click reports the year and first month to the listener.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates

import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.utils.mapMonthToStringResId

/**
 * Делегат ячейки полугодия в календаре годов.
 *
 * @param listener слушатель нажатий.
 */
internal class HalfYearDelegate(
    private val listener: YearCalendarActionListener
) : QuantumDelegate<QuantumItemModel.HalfYearModel>(R.layout.period_picker_year_mode_half_year_item) {

    /**
     * month / 6 maps January (0) to index 0 and July (6) to index 1.
     */
    override fun getTitleRes(model: QuantumItemModel.HalfYearModel): Int = HALF_YEAR_TITLES[model.month / 6]

    override fun onClick(model: QuantumItemModel.HalfYearModel) = listener.onClickHalfYear(model.year, model.month)
}
