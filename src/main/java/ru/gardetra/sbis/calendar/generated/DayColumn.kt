package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import org.joda.time.LocalDate

/**
 * Equality and hashCode cover all five vars, including the mutable eventLayout map.
 */
@Keep
data class DayColumn(
    var date: LocalDate,
    var employmentType: EmploymentType, //Тип занятости
    var captionInfo: DayColumnCaptionInfo, //информация для шапки
    var type: Int, //тип ячейки
    var eventLayout: HashMap<Long, Layout> = HashMap() //события и их лейаут, {<id_события> : лейаут}
)
