package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.Position

/**
 * Модель группы блоков событий с данными о профиле и должности (сотрудника/работника).
 *
 * @property data - список блоков с данными о событиях.
 * @property daysOff - список выходных дней.
 * @property _personPosition - номер строки проекции.
 * @property _dateStart - дата и время начала событий, к которым относятся блоки.
 * @property _dateEnd - дата и время конца событий, к которым относятся блоки.
 * @property name - имя (сотрудника/работника).
 * @property unitsPerCell - Количество дней на ячейку.
 */
@Parcelize
class ScheduleBlockWithPersonPositionList(
    var data: List<ScheduleBlockWithPersonPosition>,
    private val _personPosition: Int,
    private val _dateStart: LocalDateTime,
    private val _dateEnd: LocalDateTime,
    private val _anchor: Long,
    private val _personUuid: UUID,
    val name: String
) : Position(
    uuid = UUID.randomUUID(),
    eventType = data.firstOrNull()?.eventType ?: "",
    dateStart = _dateStart,
    dateEnd = _dateEnd,
    personPosition = _personPosition,
    drawBlockMargin = false,
    zIndex = data.firstOrNull()?.zIndex ?: 0,
    anchor = _anchor,
    personUuid = _personUuid
) {
    /**
     * Список выходных дней.
     */
    var daysOff: List<Int> = emptyList()

    /**
     * Размер ячейки в днях (количество дней на одну ячейку).
     */
    var unitsPerCell: Int = 1
}
