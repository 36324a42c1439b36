package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

/**
 *  При одном запросе видно несколько отрезков
 */
@Keep
data class HighDayOverlap (
    /**
     *  Дата начала видимого интервала
     */
    var dateStart: LocalDate = LocalDate(0, 1, 1),

    /**
     *  Дата конца видимого интервала
     */
    var dateEnd: LocalDate = LocalDate(0, 1, 1)
) {
}
