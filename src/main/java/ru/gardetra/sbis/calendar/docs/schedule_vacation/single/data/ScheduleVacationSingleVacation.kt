package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.IntervalDto
import ru.gardetra.sbis.wtm_doc.generated.ParentVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto

/**
 * Единичное состояние строки абстрактного списка планирования отпуска. Одна строка.
 * Состояние данных необходимых для отображения и последующего взаимодействия с элементом
 *
 * @param vacationIntersections накладки отпусков.
 */
data class ScheduleVacationSingleVacation(
        val uuid: UUID,
        val workId: Long,
        val chainId: Long?,
        val startDate: LocalDate?,
        val endDate: LocalDate?,
        val list: VacationList,
        val holiday: Long = 0L,
        val editable: Boolean = true,
        val openCalendar: Boolean? = false,
        val drawRoundBottomView: Boolean = true,
        val intersectionDays: ArrayList<IntervalDto<Date>> = arrayListOf(),
        var vacationIntersections: VacationIntersectionsDto = VacationIntersectionsDto(),
        var daysAdvance: Int? = null,
        var daysCnt: Int? = null,
        val comment: String? = null,
        val parentVacation: ParentVacationInfoDto? = null,
        val isVisibleBlockEditDate: Boolean = false,
        val extDays: List<ExtDaysNodeDto>? = null,
        val originalChainId: Long? = null,
        val isEditDraft: Boolean = false,
        val isExpandText: Boolean = false
) : ScheduleVacationSingleAdapterItem
