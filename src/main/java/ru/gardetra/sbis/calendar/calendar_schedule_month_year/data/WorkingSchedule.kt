package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.generated.UnwantedVacDaysPeriod

/**
 * Содержит данные графика персоны.
 *
 * @param uuid             UUID графика
 * @param personProfile    данные об персоне, о которой графиковое событие
 * @param isCurrentUserShift переданное событие графика принадлежит текущему пользователю
 * @param scheduleBlocks   блоки графикового события
 * @param hired            дата приёма на работу
 * @param fired            дата увольнения
 * @param baseDayOffs      данные по базовым выходным дням производственного календаря
 * @param holidays         даты праздничных дней
 * @param syncStatus       статус синхронизации
 * @param personPosition   позиция элемента, на которой он отображается
 * @param unwantedVacDays  периоды нежелательных дней отпуска
 */
internal data class WorkingSchedule(
    val uuid: UUID,
    val personProfile: Profile,
    val isCurrentUserShift: Boolean,
    var scheduleBlocks: List<ScheduleBlock>,
    val hired: Date?,
    val fired: Date?,
    val baseDayOffs: List<LocalDate>,
    val holidays: List<LocalDate>,
    var syncStatus: SyncStatus?,
    var personPosition: Int = -1,
    val unwantedVacDays: ArrayList<UnwantedVacDaysPeriod>
) {
    companion object {
        /**
         * Преобразует [ru.gardetra.sbis.calendar.generated.WorkingSchedule] к модели [WorkingSchedule].
         */
        internal fun map(
            schedule: ru.gardetra.sbis.calendar.generated.WorkingSchedule
        ): WorkingSchedule {
            // The sequence wraps the list and is consumed again on every pass, so each block's
            // mapping can walk all sibling blocks.
            val scheduleBlocksSequence = schedule.scheduleBlocks.asSequence()

            // personPosition keeps its default of -1 here.
            return WorkingSchedule(
                uuid = schedule.uuid,
                personProfile = Profile.map(
                    schedule.employeeItem,
                    schedule.isCurrentUserShift
                ),
                isCurrentUserShift = schedule.isCurrentUserShift,
                scheduleBlocks = scheduleBlocksSequence.map {
                    // Each block is mapped together with the whole sequence of its schedule's
                    // blocks, including itself.
                    ScheduleBlock.map(
                        it,
                        scheduleBlocksSequence
                    )
                }.toMutableList(),
                hired = schedule.hired,
                fired = schedule.fired,
                baseDayOffs = schedule.baseDayTypes.filter { it.dayType == ru.gardetra.sbis.calendar.generated.EventType.DAY_OFF }
                    .map { LocalDate.fromDateFields(it.date) }
                    .toMutableList(),
                holidays = schedule.baseDayTypes.filter {
                    // Holidays are chosen by production calendar type, independently of the
                    // DAY_OFF filter above, so one date can appear in both baseDayOffs and
                    // holidays.
                    it.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY
                }.map { LocalDate.fromDateFields(it.date) }
                    .toMutableList(),
                syncStatus = schedule.workingShift?.mainEvent?.syncStatus,
                unwantedVacDays = schedule.unwantedVacDays
            )
        }
    }
}
