package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate

/**
 * Получатель запросов на подгрузку страницы календаря.
 */
internal interface CalendarReloadingDispatcher {

    /** Подгрузить следующую ([isNextPage]) или предыдущую страницу; [year] - год, к которому идёт прокрутка. */
    fun dispatchReloadCalendar(isNextPage: Boolean, year: Int?)
}
