package ru.gardetra.sbis.reporting.complect_card_controller

import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarIcon

/**
 * Информация о контролирующем государственном органе.
 */
data class ReportingReceiver constructor(

        /**
         * код и название КГО.
         */

        var caption: String?  = "",

        /**
         * url иконки.
         */

        var iconUrl: String?  = "",

        /**
         * данные иконки получателя.
         */

        var iconData: ReportingCalendarIcon = ReportingCalendarIcon()

)
