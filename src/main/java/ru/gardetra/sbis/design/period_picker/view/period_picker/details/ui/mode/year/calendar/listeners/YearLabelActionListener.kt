package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners

/**
 * Слушатель строки годов.
 */
internal interface YearLabelActionListener {

    /** Нажатие на год [year] (с месяцем [month]). */
    fun onClickYearLabel(year: Int, month: Int)

    /** В календаре видим год [year]. */
    fun onUpdateYearLabel(year: Int)
}
