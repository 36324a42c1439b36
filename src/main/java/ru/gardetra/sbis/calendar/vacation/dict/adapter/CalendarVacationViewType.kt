package ru.gardetra.sbis.calendar.vacation.dict.adapter

/**
 * Типы отображения в списке
 */
object CalendarVacationViewType {

    /**
     * Отпуск
     */
    const val EVENT_VACATION = 0

    /**
     * Заголовок
     */
    const val EVENT_TITLE = 1

    /**
     * Подзаголовок
     */
    const val EVENT_SUB_TITLE = 2

    /**
     * Пустой отпуск
     */
    const val EVENT_EMPTY = 3

}
