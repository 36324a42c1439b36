package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.Position
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.wtm_doc.generated.Gender

/**
 * Модель блока события с данными о профиле и должности (сотрудника/работника) и типом.
 *
 * @param eventUuid - uuid события, блок с данными по которому будет отрисован.
 * @param _dateStart - дата и время начала события, к которому относится блок.
 * @param _dateEnd - дата и время конца события, к которому относится блок.
 * @param _personPosition - номер строки проекции.
 * @param profileId - uuid профиля (сотрудника/работника).
 * @param type - тип события.
 * @param blockBackground - цвет фона блока события.
 * @param blockText - надпись на блоке события.
 * @param shouldDrawText - признак возможности отрисовки надписи.
 * @param shouldOpenDocument - признак клика по блоку (можно ли открыть документ).
 * @param holidays - список праздников.
 * @param vacationDays - дни отдыха на блоке события.
 */
@Parcelize
class ScheduleBlockWithPersonPosition(
    private val _uuid: UUID?,
    val eventUuid: UUID,
    private val _eventType: String,
    private val _dateStart: LocalDateTime,
    private val _dateEnd: LocalDateTime,
    private val _personPosition: Int,
    val profileId: UUID,
    val type: EventType,
    val blockBackground: String?,
    val blockText: String?,
    val shouldDrawText: Boolean,
    val shouldOpenDocument: Boolean,
    val vacationDays: Int? = null,
    val holidays: List<LocalDate> = emptyList(),
    private val _zIndex: Int,
    var syncStatus: SyncStatus? = null,
    private val _drawBlockMargin: Boolean = true,
    var unitsFromStartToStart: Double = 0.0,
    var unitsFromStartToEnd: Double = 0.0,
    private val _anchor: Long,
    private val _personUuid: UUID,
    val gender: Gender? = null
) : Position(_uuid, _eventType, _dateStart, _dateEnd, _personPosition, _drawBlockMargin, _zIndex, _anchor, _personUuid)
