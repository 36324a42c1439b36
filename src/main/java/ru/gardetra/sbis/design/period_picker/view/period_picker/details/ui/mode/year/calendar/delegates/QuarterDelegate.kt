/*
 * Binds quarter cells: the label is taken from QUARTER_TITLES by the quarter's first month, and a
 * click reports the year and first month through onClickQuarter.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates

import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.period_picker.view.utils.mapMonthToStringResId

/**
 * Делегат ячейки квартала в календаре годов.
 *
 * @param listener слушатель нажатий.
 */
internal class QuarterDelegate(
    private val listener: YearCalendarActionListener
) : QuantumDelegate<QuantumItemModel.QuarterModel>(R.layout.period_picker_year_mode_quarter_item) {

    /**
     * month / 3 turns the first months 0, 3, 6 and 9 into indexes 0 to 3; for example, October (9)
     * gives 3.
     */
    override fun getTitleRes(model: QuantumItemModel.QuarterModel): Int = QUARTER_TITLES[model.month / 3]

    override fun onClick(model: QuantumItemModel.QuarterModel) = listener.onClickQuarter(model.year, model.month)
}
