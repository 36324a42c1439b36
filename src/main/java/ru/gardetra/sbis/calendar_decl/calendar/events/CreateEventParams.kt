package ru.gardetra.sbis.calendar_decl.calendar.events

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Параметры создания события.
 *
 * @property dateFrom начало
 * @property dateTo окончание
 * @property showDate дата, которую показать
 * @property isAllDay событие на весь день
 * @property eventTypes типы событий, доступные для создания
 * @property employeeFromDate начало периода сотрудника
 * @property employeeToDate окончание периода сотрудника
 * @property variants вариант открытия карточки
 * @property analyticContext контекст аналитики
 * @property eventTitle заголовок
 * @property calendarDayEventParam параметры события
 * @property workStartTime начало рабочего дня
 * @property workEndTime окончание рабочего дня
 * @property selectedEventType выбранный тип события
 * @property markedEventType отмеченный тип события
 * @property inTime даты заданы со временем
 */
@Parcelize
data class CreateEventParams(
    val dateFrom: LocalDateTime? = null,
    val dateTo: LocalDateTime? = null,
    val showDate: LocalDate? = null,
    val isAllDay: Boolean = false,
    val eventTypes: List<String> = emptyList(),
    val employeeFromDate: LocalDate? = null,
    val employeeToDate: LocalDate? = null,
    val variants: CalendarOpenEventCardVariants = CalendarOpenEventCardVariants.DATE_TIME,
    val analyticContext: String? = null,
    val eventTitle: String? = null,
    val calendarDayEventParam: CalendarDayEventParam = CalendarDayEventParam.Empty,
    val workStartTime: LocalDateTime? = null,
    val workEndTime: LocalDateTime? = null,
    val selectedEventType: String? = null,
    val markedEventType: String? = null,
    val inTime: Boolean = true
) : Parcelable {

    /** Вариант открытия карточки. */
    @IgnoredOnParcel
    val calendarOpenEventCardsVariant: CalendarOpenEventCardVariants
        get() = variants

    /** Параметры события. */
    @IgnoredOnParcel
    val arg: CalendarDayEventParam
        get() = calendarDayEventParam

    /** Типы событий, доступные для создания. */
    @IgnoredOnParcel
    val allowedEvents: List<String>
        get() = eventTypes
}
