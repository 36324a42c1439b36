package ru.gardetra.sbis.calendar.eventcards.base.view_model

import io.reactivex.Observable
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Интерфейс делегата для настройки цвета выделения даты на календаре
 */
interface CalendarEventPickerColorDelegate : ProviderDatePickerProperties {
    /**
     * Цвет для окраски выделенного дня
     */
    val eventColor: Subject<SbisColor>

    /**
     * Режим выделения даты
     */
    val selectorModeSubject: Subject<Int>

    /**
     * Параметры датпикера с выделением дня через [FillSelectedDayDrawable] цветом из [eventColor]
     */
    val datePickerBaseProperties: Observable<DatePickerBaseProperties>
}
