package ru.gardetra.sbis.calendar.create_overtime.data

import javax.inject.Inject
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil

/**
 * Класс, инкапсулирующий логику отправки аналитических событий для документа переработки.
 */
internal class OvertimeAnalytics @Inject constructor() {

    /**
     * Отслеживание события.
     * @param action событие.
     */
    fun sendEvent(action: String) {
        // Every event is sent under the single category "calendar-overtime". The action string is
        // passed as is, so the Event constants are the texts seen in analytics.
        CalendarAnalyticsUtil.sendAnalytics(
            CalendarAnalyticEvent.CustomizedEvent(
                action = action,
                context = "calendar-overtime"
            )
        )
    }

    /**
     * События.
     */
    object Event {
        /**
         * Создание
         */
        const val CREATE = "Создание переработки"

        /**
         * Изменение выбранной должности.
         */
        const val CHANGE_POSITION = "Изменение выбранной должности "

        /**
         * Выбор схемы оплаты.
         */
        const val SELECT_PAYMENT_SCHEME = "Выбор схемы оплаты"

        /**
         * Выбор даты окончания переработки.
         */
        const val SELECT_END_DATE = "Выбор даты окончания переработки"

        /**
         * Изменение времени переработки.
         */
        const val CHANGE_TIME = "Изменение времени переработки"
    }

}
