package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

/**
 * It has the same fields as PlanVacation plus type. Both type and caption stay null unless set.
 */
@Keep
/**
 * Изменение планового отпуска.
 */
data class PlanVacationChange (

    /**
     * Дата начала отпуска.
    */
    var dateStart: LocalDate = LocalDate(0, 1, 1),

    /**
     * Дата окончания отпуска.
    */
    var dateEnd: LocalDate = LocalDate(0, 1, 1),

    /**
     * Идентификатор изменения отпуска.
    */
    var workId: Long = 0L,

    /**
     * Заголовки изменения отпуска.
    */
    var caption: EventCaption? = null,

    /**
     * Тип изменения Графика Отпусков.
    */
    var type: PVSCType? = null
)
