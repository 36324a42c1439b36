package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

/**
 * The vacation runs from dateStart to dateEnd. The caption stays null unless headings are given.
 */
@Keep
/**
 * Плановый отпуск.
 */
data class PlanVacation (

    /**
     * Дата начала отпуска.
    */
    var dateStart: LocalDate = LocalDate(0, 1, 1),

    /**
     * Дата окончания отпуска.
    */
    var dateEnd: LocalDate = LocalDate(0, 1, 1),

    /**
     * Идентификатор плана отпуска.
    */
    var workId: Long = 0L,

    /**
     * Заголовки плана отпуска.
    */
    var caption: EventCaption? = null
)
