package ru.gardetra.sbis.calendar.activity.schedule.view.data

import android.content.res.Resources
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.PlanWorkIntervalDto
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.generated.ShiftRegimeTypeDto
import ru.gardetra.sbis.calendar.generated.TimeBlockDto
import ru.gardetra.sbis.calendar.util.extensions.vacationOnHolidayDayTypeCollection

/**
 * Сущность Графика работы
 *
 * @property planedWorkTime – время запланированного расписания
 * @property factStartTime – время начала рабочего дня
 * @property planedStartTime – время начала запланированного расписания
 * @property planedEndTime – время окончания запланированного расписания
 * @property factEndTime – время окончания рабочего дня
 * @property factWorkTime – время, проведенное на работе фактически
 * @property hasViolationStart – нарушение на старте прихода на работу
 * @property hasViolationTime – нарушение рабочего времени. Пользователь отработал меньше/больше запланированного
 * @property hasViolationEnd – нарушение на окончании работы
 * @property dateType – тип отображаемого дня (отпуск, день срочной гос. службы и т.д.)
 * @property shiftType – тип графика, сменный или фиксированный
 * @property date – дата
 * @property activityBlocks – список блоков занятости сотрудника на указанную дату (информация о совещ., очередях и пр)
 * @property productionCalendarDayType – тип выходного (не рабочего)
 * @property planWorkInterval – Сокращенный список блоков занятости сотрудника
 * @property isCrossFactTimeNight – фактическое окончание рабочего дня приходится на следующие сутки
 */
@Parcelize
data class Schedule(
    val planedStartTime: Long?,
    val planedEndTime: Long?,
    val planedWorkTime: Long? = null,
    val factStartTime: Long? = null,
    var factEndTime: Long? = null,
    val factWorkTime: Long? = null,
    val hasViolationStart: Boolean = false,
    val hasViolationTime: Boolean = false,
    val hasViolationEnd: Boolean = false,
    val dateType: EventType = EventType.WORKDAY,
    private val dayText: String? = null,
    val shiftType: ShiftRegimeTypeDto = ShiftRegimeTypeDto.FIXED,
    var date: Date? = null,
    val activityBlocks: List<TimeBlockDto>? = null,
    val productionCalendarDayType: ProductionCalendarDayType = ProductionCalendarDayType.WORKDAY,
    var planWorkInterval: List<PlanWorkIntervalDto>? = null,
    var prevShiftSchedule: Schedule? = null,
    var isCrossFactTimeNight: Boolean = false
) : Parcelable {
    /**
     * factEndTime is normalized only here, at construction. Values assigned later through the var
     * are not wrapped and do not update isCrossFactTimeNight. An end within a day that comes with the
     * flag set (a copy or a restored parcel) is already reduced and is kept as it is.
     */
    init {
        factEndTime = factEndTime?.let { if (isCrossFactTimeNight && it <= 86400000L) it else it.correctTime() }
    }

    /**
     * Если время выходит за пределы суток (86400000 мс), приводит его к остатку от суток
     * и отмечает переход через полночь в [isCrossFactTimeNight]
     */
    fun Long.correctTime(): Long {
        // The check is strictly greater, so an end of exactly 86400000 (midnight) stays as 24:00
        // and is not wrapped to 0. For example, 90000000 becomes 3600000, which is 01:00 of the
        // next day.
        return if (this > 86400000L) {
            isCrossFactTimeNight = true
            this % 86400000L
        } else {
            // This resets the flag, so the most recent call to correctTime decides its value.
            isCrossFactTimeNight = false
            this
        }
    }

    fun getDateText(resource: Resources): String {
        // An explicit dayText always takes precedence over the type-based string. Types not listed
        // here, including WORKDAY, get no text.
        return dayText ?: when (dateType) {
            EventType.SICK_LEAVE -> resource.getString(R.string.calendar_design_sick_leave_string)
            EventType.DAY_OFF -> resource.getString(R.string.calendar_design_day_off_string)
            EventType.TRUANCY -> resource.getString(R.string.calendar_design_truancy)
            EventType.BUSINESS_TRIP, EventType.BUSINESS_TRIP_NEW -> resource.getString(R.string.calendar_design_business_trip)
            // All three planned-vacation states share one label.
            EventType.PLAN_VACATION, EventType.PLAN_VACATION_ON_AGREEMENT, EventType.PLAN_VACATION_ON_DELETION -> resource.getString(
                R.string.calendar_design_plan_vacation_string
            )
            EventType.FACT_VACATION -> resource.getString(R.string.calendar_design_fact_vacation_string)
            EventType.DOWNTIME -> resource.getString(R.string.calendar_design_downtime_string)
            EventType.MATERNITY_LEAVE -> resource.getString(R.string.calendar_design_baby_care_vacation_string)
            else -> ""
        }
    }

    /**
     * This is true only when the production calendar marks the day as a holiday and dateType is
     * listed in vacationOnHolidayDayTypeCollection.
     */
    fun isVacationOnHoliday(): Boolean =
        productionCalendarDayType == ProductionCalendarDayType.HOLIDAY &&
                dateType in vacationOnHolidayDayTypeCollection

    /** @SelfDocumented */
    fun isWorkday(): Boolean =
        LocalDate.fromDateFields(date).dayOfWeek <= 5 && productionCalendarDayType != ProductionCalendarDayType.HOLIDAY
}
