/*
 * Defines calendar analytics events, each exposing a StatisticEvent built from a functional, a
 * context and an action string, in that order. The companion object holds the constant strings and
 * a mapping from an event type to the action key used when that event is opened. Fixed events are
 * data objects with preset values. CustomizedEvent lets callers pass any context and action.
 */
package ru.gardetra.sbis.calendar.analytics

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.util.extensions.factVacationEventTypesCollection
import ru.gardetra.sbis.calendar.util.extensions.planVacationEventTypesCollection
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Класс описывает события аналитики, происходящие в работе с календарём.
 */
interface CalendarAnalyticEvent {

    /**
     * Each implementation in this file builds this value once, when the instance is created, from
     * its functional, context and action strings.
     */
    val statisticsModel: StatisticEvent

    /**
     * These constants can be used without qualification by the nested implementations below, and
     * they serve as the recorded analytics values.
     */
    companion object {

        /**
         * This is the default functional of CustomizedEvent and is passed explicitly by every data
         * object here; it has the same value as CONTEXT_CALENDAR_MAIN.
         */
        const val FUNCTIONAL = "calendar"

        /**
         * Context strings are the second StatisticEvent argument and name the screen where the
         * action happened.
         */
        const val CONTEXT_CALENDAR_MAIN = "calendar"
        const val CONTEXT_CALENDAR_DAY = "calendar-day"
        const val CONTEXT_CALENDAR_ACTIVITY_DAY = "calendar-activity-day"
        const val CONTEXT_CALENDAR_FACT_WORKING_SHIFTS = "calendar-activity-shifts"
        const val CONTEXT_CALENDAR_STATISTICS = "calendar-statistics"
        const val CONTEXT_CALENDAR_MONTH = "calendar-month"
        const val CONTEXT_CALENDAR_SCHEDULE = "calendar-schedule"
        const val CONTEXT_CALENDAR_SCHEDULE_MONTH = "calendar-schedule-month"
        const val CONTEXT_CALENDAR_SCHEDULE_YEAR = "calendar-schedule-year"
        const val CONTEXT_CALENDAR_SCHEDULE_DAY = "calendar-schedule-day"
        const val CONTEXT_CALENDAR_OVERTIME = "calendar-overtime"
        const val CONTEXT_CALENDAR_YEAR = "calendar-year"
        const val CONTEXT_CALENDAR_DOCUMENTS = "calendar-documents"
        const val CONTEXT_CALENDAR_ACTIVITY_MONTH = "calendar-activity-month"

        /**
         * Action strings are the third StatisticEvent argument and are recorded verbatim, so
         * changing their text changes the key that collected statistics are grouped by.
         */
        const val ACTION_USUAL_EVENT_CREATE = "Создание события"
        const val ACTION_USUAL_EVENT_OPEN = "Открытие события"
        const val ACTION_LUNCH_OPEN = "Открытие обеда"
        const val ACTION_LUNCH_CREATE = "Создание обеда"
        const val ACTION_VACATION_OPEN = "Открытие отпуска"
        const val ACTION_VACATION_CREATE = "Создание ежегодного отпуска"
        const val ACTION_PLAN_VACATION_OPEN = "Открытие планового отпуска"
        const val ACTION_PLAN_VACATION_WITH_VS_CHANGE_CREATE = "Создание планового отпуска с созданием ИГО"
        const val ACTION_PLAN_VACATION_WITHOUT_VS_CHANGE_CREATE = "Создание планового отпуска без ИГО"
        const val ACTION_VS_CHANGE_OPEN = "Открытие ИГО"
        const val ACTION_VS_OPEN = "Открытие ГО"
        const val ACTION_SICK_LEAVE_OPEN = "Открытие больничного"
        const val ACTION_SICK_LEAVE_CREATE = "Создание больничного"
        const val ACTION_MATERNITY_LEAVE_OPEN = "Открытие отпуска по уходу за ребенком"
        const val ACTION_TIME_OFF_CREATE = "Создание отгула"
        const val ACTION_TIME_OFF_OPEN = "Открытие отгула"
        const val ACTION_OFFSITE_WORK_CREATE= "Создание работы на выезде"
        const val ACTION_OFFSITE_WORK_OPEN = "Открытие работы на выезде"
        const val ACTION_BUSINESS_TRIP_CREATE = "Создание командировки"
        const val ACTION_BUSINESS_TRIP_OPEN = "Открытие командировки"
        const val ACTION_BUSINESS_TRIP_CORRECTION_CREATE = "Создание корректировки командировки"
        const val ACTION_BUSINESS_TRIP_CORRECTION_OPEN = "Открытие корректировки командировки"
        const val ACTION_MEETING_OPEN = "Открытие совещания"
        const val ACTION_SAME_TAB_CLICKED = "Повторное нажатие в таб календаря"
        const val ACTION_VIDEO_ACTIVITY_CLICKED = "Открытие видео с проходной"
        const val ACTION_OVERTIME_CHANGE_TIME = "Изменение времени переработки"
        const val ACTION_OVERTIME_CREATE = "Создание переработки"
        const val ACTION_OVERTIME_SELECT_PAYMENT_SCHEME = "Выбор схемы оплаты"
        const val ACTION_OVERTIME_CHANGE_POSITION = "Изменение выбранной должности "
        const val ACTION_OVERTIME_SELECT_END_DATE = "Выбор даты окончания переработки"
        const val ACTION_FILTER_OPEN = "Открытие фильтра"

        /**
         * Branches are matched from top to bottom and the first match wins. For example, LUNCH
         * returns ACTION_LUNCH_OPEN, and any type matched by no branch returns null, so callers
         * must handle a missing action key.
         */
        fun EventType.toAnalyticsActionKey(): String? = when (this) {
            EventType.USUAL,
            EventType.PERSONAL,
            EventType.BUSINESS_VISIT,
            EventType.BEAUTY_ORDER,
            EventType.ACTIVITY,
            EventType.OTHER -> ACTION_USUAL_EVENT_OPEN
            // Offsite work, lunch, time off, sick leave and maternity leave each have their own
            // open action rather than the generic one.
            EventType.OFFSITE_WORK -> ACTION_OFFSITE_WORK_OPEN
            EventType.LUNCH -> ACTION_LUNCH_OPEN
            EventType.TIME_OFF -> ACTION_TIME_OFF_OPEN
            EventType.SICK_LEAVE -> ACTION_SICK_LEAVE_OPEN
            EventType.MATERNITY_LEAVE -> ACTION_MATERNITY_LEAVE_OPEN
            in factVacationEventTypesCollection -> ACTION_VACATION_OPEN
            in planVacationEventTypesCollection -> ACTION_PLAN_VACATION_OPEN
            // The vacation collections are tested only after the explicit branches above, so a
            // type listed above keeps its explicit action. A type in both collections gets
            // ACTION_VACATION_OPEN because the fact collection is tested first.
            EventType.BUSINESS_TRIP,
            EventType.BUSINESS_TRIP_NEW -> ACTION_BUSINESS_TRIP_OPEN
            EventType.BUSINESS_TRIP_CORRECTION -> ACTION_BUSINESS_TRIP_CORRECTION_OPEN
            // Regular meetings, video meetings and webinars all share the same open action.
            EventType.MEETING,
            EventType.VIDEOMEETING,
            EventType.WEBINAR -> ACTION_MEETING_OPEN
            else -> null
        }
    }

    /**
     * Событие с произвольными контекстом и действием.
     */
    data class CustomizedEvent(
        val functional: String = FUNCTIONAL,
        val context: String,
        val action: String
    ) : CalendarAnalyticEvent {
        /**
         * The value is fixed at construction from the constructor arguments; copy() creates a new
         * instance, which builds its own model from the copied values.
         */
        override val statisticsModel: StatisticEvent = StatisticEvent(functional, context, action)
    }

    /**
     * Событие повторного нажатия на таб календаря.
     */
    data object SameTabClicked : CalendarAnalyticEvent {
        /**
         * Recorded in the main calendar context.
         */
        override val statisticsModel: StatisticEvent =
            StatisticEvent(FUNCTIONAL, CONTEXT_CALENDAR_MAIN, ACTION_SAME_TAB_CLICKED)
    }

    /**
     * Событие нажатия на кнопку запроса видео с проходной.
     */
    data object VideoActivityClicked : CalendarAnalyticEvent {
        /**
         * Recorded in the activity-day context.
         */
        override val statisticsModel: StatisticEvent =
            StatisticEvent(FUNCTIONAL, CONTEXT_CALENDAR_ACTIVITY_DAY, ACTION_VIDEO_ACTIVITY_CLICKED)
    }

    /**
     *  Событие открытия фильтра на экране документов.
     */
    data object DocumentsFilterOpen : CalendarAnalyticEvent {
        /**
         * Recorded in the documents context with the generic filter-open action.
         */
        override val statisticsModel: StatisticEvent =
            StatisticEvent(FUNCTIONAL, CONTEXT_CALENDAR_DOCUMENTS, ACTION_FILTER_OPEN)
    }

}
