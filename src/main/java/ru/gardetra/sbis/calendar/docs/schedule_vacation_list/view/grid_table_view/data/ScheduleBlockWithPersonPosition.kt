package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data

import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.wtm_doc.generated.Gender

/**
 * Блок графика для табеля.
 * Содержит служебную величину (utils) [unitsFromStartToEnd]
 */
@Parcelize
class ScheduleBlockWithPersonPosition(
        // Уникальный идентификатор события.
        private val _uuid: UUID?,
        // Уникальный идентификатор события, для которого сформирован текущий блок.
        val eventUuid: UUID,
        // Тип события.
        private val _eventType: String,
        // Дата/время начала события.
        private val _dateStart: LocalDateTime,
        // Дата/время окончания события
        private val _dateEnd: LocalDateTime,
        // Тип события для табеля.
        val type: EventType,
        // Цвет фона блока.
        val blockBackground: String?,
        // Текст блока.
        val blockText: String?,
        // Флаг показывать ли текст на блоке графика.
        val shouldDrawText: Boolean,
        // Число дней отпуска.
        val vacationDays: Int? = null,
        // Список дат с праздниками в интервале длительности блока
        val holidays: List<LocalDate> = emptyList(),
        // Список интервалов пересечения.
        val crossVacation: List<Pair<Double, Double>> = emptyList(),
        // Z-index для отрисовки события.
        private val _zIndex: Int,
        // Статус синхронизации блока.
        var syncStatus: SyncStatus? = null,

        // Служебные:
        // Смещения начала и конца блока в условных единицах.
        var unitsFromStartToStart: Double = 0.0,
        var unitsFromStartToEnd: Double = 0.0,
        // UUID сотрудника, которому принадлежит блок.
        private val _personUuid: UUID,
        // Пол сотрудника.
        val gender: Gender? = null,
        // Флаг треугольника, который рисуется в блоке.
        val triangle: Boolean = false,
        // Служебный родительский плановый блок.
        val parentPlanInterval: ScheduleBlockWithPersonPosition? = null

) : Position(_uuid, _eventType, _dateStart, _dateEnd, _zIndex, _personUuid)
