package ru.gardetra.sbis.date_picker

/**
 * Представление пикера для [DatePickerPresenter].
 */
interface DatePickerView {

    /** Прокрутить календарь к элементу на позиции [position]. */
    fun scrollTo(position: Int)

    /** Показать быстрый выбор периода с недавними периодами [recent]. */
    fun showCurrentPeriods(recent: List<Period>)

    /** Выбор завершён периодом [period]. */
    fun onPeriodPicked(period: Period)
}
