package ru.gardetra.sbis.reporting.reporting_event_state_controller

import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarIcon

/**
 * Модель состояния проверки.
 */
data class ReportingStateInspection(
        /** Заголовок. */
        var caption: String? = "",
        /** Адрес иконки. */
        var iconUrl: String? = "",
        /** Данные иконки. */
        var iconData: ReportingCalendarIcon = ReportingCalendarIcon()
)
