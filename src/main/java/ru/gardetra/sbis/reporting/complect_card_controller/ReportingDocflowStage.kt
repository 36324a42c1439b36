package ru.gardetra.sbis.reporting.complect_card_controller

import java.util.Date

/**
 * Этап документооборота.
 */
data class ReportingDocflowStage constructor(

        /**
         * время и дата события.
         */

        var date: Date?,

        /**
         * информация о событии.
         */

        var caption: String? = ""
)
