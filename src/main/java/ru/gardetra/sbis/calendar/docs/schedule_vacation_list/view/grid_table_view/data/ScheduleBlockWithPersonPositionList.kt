package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data

import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.wtm_doc.generated.StyleType
import java.util.UUID

/**
 * Position takes graphTypeUuid and zIndex from the first element of data, or "" and 0 when it is
 * empty; reassigning data later leaves them unchanged. Each instance gets a new random uuid.
 */
@Parcelize
class ScheduleBlockWithPersonPositionList(
    var data: List<ScheduleBlockWithPersonPosition>,
    private val _dateStart: LocalDateTime,
    private val _dateEnd: LocalDateTime,
    private val _personUuid: UUID,
    // сотрудника или группы
    val name: String,
    // Cотрудник работает в организации
    val isHired: Boolean = true,
    val styleType: StyleType = StyleType.SINGLE, // стиль отображения этого блока
    val userIconIsHidden: Boolean = false // Признак того что у сотрудника нет фотографии
) : Position(
    uuid = UUID.randomUUID(),
    eventType = data.firstOrNull()?.eventType ?: "",
    dateStart = _dateStart,
    dateEnd = _dateEnd,
    zIndex = data.firstOrNull()?.zIndex ?: 0,
    personUuid = _personUuid
) {
    var daysOff: List<Int> = listOf() // показываем внизу плашки серым, на сколько дней в какой день выходной
    var unitsPerCell = 1 // количество времени в ячейке
}
