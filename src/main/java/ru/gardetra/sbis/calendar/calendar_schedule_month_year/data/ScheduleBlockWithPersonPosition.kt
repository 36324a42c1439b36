package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.schedule.adapter.Position

/**
 * Позиция блока графика персоны.
 *
 * @property blockText           текст отрисовываемый в блоке персоны
 * @property shouldDrawText      нужно ли рисовать текст отображаемый в блоке персоны
 * @property shouldOpenDocument  нужно ли открывать графики рабочего времени при клике на блок
 * @property vacationDays        количество дней отпуска
 * @property holidays            даты праздничных дней
 */
class ScheduleBlockWithPersonPosition(
    uuid: UUID?,
    val eventUuid: UUID,
    eventType: String,
    dateStart: LocalDateTime,
    dateEnd: LocalDateTime,
    row: Int,
    val profileId: UUID,
    val type: EventType,
    val blockBackground: String?,
    val blockText: String?,
    val shouldDrawText: Boolean,
    val shouldOpenDocument: Boolean,
    val vacationDays: Int? = null,
    val holidays: List<LocalDate> = emptyList(),
    zIndex: Int,
    var syncStatus: SyncStatus? = null,
    isHighlighted: Boolean = true,
    var unitsFromStartToStart: Double = 0.0,
    var unitsFromStartToEnd: Double = 0.0): Position(uuid, eventType, dateStart, dateEnd, row, isHighlighted, zIndex)
