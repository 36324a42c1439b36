/*
 * Turns server schedule data for one day into the UI model of a shift. mapToShiftViewModel picks a
 * look for the day type (colour, icon, caption and work-day flag) and lets drawInfo override it.
 * It then collects EventTimeBlock entries for the plan intervals, the server time blocks and the
 * actual arrival and departure marks. Block positions are millisecond offsets from the day start
 * passed in. Blocks from an optional previous-day schedule are pinned to the day's start, and
 * getShiftType tags blocks so the list can be ordered by shift type. One lazily created hatch
 * drawable is shared by all calls, and small enum mappers convert activity statuses and time block
 * types.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.data

import android.content.Context
import androidx.core.content.ContextCompat
import org.joda.time.Days
import org.joda.time.Hours
import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.Schedule
import ru.gardetra.sbis.calendar.generated.TimeBlockDto
import ru.gardetra.sbis.calendar.generated.TimeBlockType
import ru.gardetra.sbis.calendar.generated.ViolationType
import ru.gardetra.sbis.calendar.generated.WorkingShiftDto
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.getColorByRes
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.shift_hours.R
import ru.gardetra.sbis.shift_hours.data.EventTimeBlock
import ru.gardetra.sbis.shift_hours.data.ShiftType
import ru.gardetra.sbis.shift_hours.data.TimeBlockTypeUI
import ru.gardetra.sbis.shift_hours.data.WorkingShift
import ru.gardetra.sbis.activity_status.generated.ActivityStatus as GeneratedActivityStatus
import ru.gardetra.sbis.calendar.design.R as RCalendarDesign
import ru.gardetra.sbis.design.R as RDesign

/**
 * Cache shared by every call to hatchFactory for the life of the process; it is built from
 * whichever Context arrives first.
 */
private var hatchDrawable: HatchDrawable? = null

/**
 * One day in milliseconds: 86,400 seconds times 1000 gives 86,400,000. It is compared against plan
 * times, which are treated as offsets within a day.
 */
val MILLIS_IN_DAY: Int = ((((Days.ONE.toStandardSeconds()).getSeconds())) * 1000)

/**
 * True only when the schedule exists and its last plan interval has both a start and an end;
 * earlier intervals are not checked.
 */
fun hasActivities(schedule: Schedule?): Boolean {
    // The second access needs no safe call on schedule because the first half of the && has
    // already shown it is non-null.
    return schedule?.planWorkIntervals?.lastOrNull()?.planStartTime != null && schedule.planWorkIntervals.lastOrNull()?.planEndTime != null
}

/**
 * Builds the drawable on the first call and returns the same instance afterwards, so the colour
 * comes from the first Context's resources.
 */
private fun hatchFactory(context: Context): HatchDrawable {
    if (hatchDrawable == null) {
        hatchDrawable = HatchDrawable(context.resources).apply {
            setColor(ContextCompat.getColor(context, R.color.shift_hours_work_time_background))
        }
    }
    return hatchDrawable!!
}

/**
 * Builds a WorkingShift for one day from dto, with start and end bounding that day. colorOf and
 * iconOf turn server colour and icon strings into a colour int and an icon string.
 */
fun mapToShiftViewModel(
    dto: WorkingShiftDto,
    context: Context,
    start: Long,
    end: Long,
    colorOf: (String) -> Int,
    iconOf: (String) -> String
): WorkingShift {
    // нужно определить, какой дизайн будет отображен
    var colorRes: Int
    var icon: String? = null
    var drawText: String? = null
    var isWorkDay = true
    // Each absence type marks the day as non-working and supplies its own colour, icon and
    // caption. Any other type keeps the defaults: a working day with the work-time background and
    // no icon or text.
    when (dto.dayType) {
        EventType.BUSINESS_TRIP, EventType.BUSINESS_TRIP_CORRECTION, EventType.BUSINESS_TRIP_NEW -> {
            colorRes = RDesign.color.calendar_business_trip_background
            icon = context.getString(RDesign.string.design_mobile_icon_status_departed)
            isWorkDay = false
            drawText = context.getString(RCalendarDesign.string.calendar_design_business_trip)
        }
        EventType.MATERNITY_LEAVE -> {
            colorRes = RDesign.color.calendar_sick_leave_background
            icon = context.getString(RDesign.string.design_mobile_icon_baby_care_vacation)
            isWorkDay = false
            drawText = context.getString(RCalendarDesign.string.calendar_design_baby_care_vacation_string)
        }
        EventType.DOWNTIME -> {
            colorRes = RDesign.color.calendar_downtime_background
            icon = context.getString(RDesign.string.design_mobile_icon_time_history)
            isWorkDay = false
            drawText = context.getString(RCalendarDesign.string.calendar_design_downtime_string)
        }
        EventType.FACT_VACATION -> {
            colorRes = RDesign.color.calendar_fact_vacation_background
            icon = context.getString(RDesign.string.design_mobile_icon_vacation)
            isWorkDay = false
            drawText = context.getString(RCalendarDesign.string.calendar_design_fact_vacation_string)
        }
        EventType.FACT_VACATION_MOBILIZATION -> {
            colorRes = RDesign.color.calendar_fact_vacation_background
            icon = context.getString(RDesign.string.design_mobile_icon_favourite)
            isWorkDay = false
            drawText = context.getString(RCalendarDesign.string.calendar_design_schedule_fact_vacation_mobilization_card_text)
        }
        EventType.FACT_VACATION_WITHOUT_PAY -> {
            colorRes = RDesign.color.calendar_month_day_color_fact_vacation
            icon = context.getString(RDesign.string.design_mobile_icon_vacation)
            isWorkDay = false
            drawText = context.getString(RCalendarDesign.string.calendar_design_fact_vacation_string)
        }
        EventType.PLAN_VACATION -> {
            // For a planned vacation on a working day, only the colour changes; the day stays a
            // work day with no icon or caption.
            colorRes = if (dto.schedule.isWorkday) {
                // WORKDAY
                RDesign.color.calendar_plan_vacation_actual_background
            } else {
                // OFFDAY
                icon = context.getString(RDesign.string.design_mobile_icon_vacation)
                isWorkDay = false
                drawText = context.getString(RCalendarDesign.string.calendar_design_plan_vacation_string)
                RDesign.color.calendar_plan_vacation_actual_background
            }
        }
        EventType.PLAN_VACATION_ON_AGREEMENT -> {
            colorRes = if (dto.schedule.isWorkday) {
                RDesign.color.calendar_plan_vacation_on_agreement_background
            } else {
                isWorkDay = false
                icon = context.getString(RDesign.string.design_mobile_icon_vacation)
                drawText = context.getString(RCalendarDesign.string.calendar_design_plan_vacation_string)
                RDesign.color.calendar_plan_vacation_on_agreement_background
            }
        }
        EventType.PLAN_VACATION_ON_DELETION -> {
            colorRes = if (dto.schedule.isWorkday) {
                RDesign.color.calendar_month_day_color_plan_vacation_on_deletion
            } else {
                icon = context.getString(RDesign.string.design_mobile_icon_vacation)
                drawText = context.getString(RCalendarDesign.string.calendar_design_plan_vacation_string)
                isWorkDay = false
                RDesign.color.calendar_month_day_color_plan_vacation_on_deletion
            }
        }
        EventType.SICK_LEAVE -> {
            colorRes = RDesign.color.calendar_sick_leave_background
            icon = context.getString(RDesign.string.design_mobile_icon_sick)
            isWorkDay = false
            drawText = context.getString(RCalendarDesign.string.calendar_design_sick_leave_string)
        }
        EventType.TRUANCY -> {
            colorRes = RDesign.color.calendar_truancy_background
            icon = context.getString(RDesign.string.design_mobile_icon_skeleton)
            isWorkDay = false
            drawText = context.getString(RCalendarDesign.string.calendar_design_truancy)
        }
        // Day off and time off set no icon, so only colour and caption distinguish them.
        EventType.DAY_OFF -> {
            colorRes = RCalendarDesign.color.calendar_day_off_background
            isWorkDay = false
            drawText = context.getString(R.string.shift_hours_day_off_string)
            icon = null
        }
        EventType.TIME_OFF -> {
            colorRes = RCalendarDesign.color.calendar_time_off_background
            isWorkDay = false
            drawText = context.getString(RCalendarDesign.string.calendar_design_time_off)
            icon = null
        }
        else -> {
            colorRes = R.color.shift_hours_work_time_background
        }
    }
    // устанавливаем цвет, если он пришел для нерабочего дня
    var color = if (!isWorkDay && dto.drawInfo.color != null) colorOf(dto.drawInfo.color!!) else context.getColorByRes(
        colorRes
    )
    // устанавливаем иконку, если она пришла
    if (dto.drawInfo.icon != null) {
        // By this point the colour uses drawInfo.color only on non-working days. The drawInfo icon
        // and title, by contrast, override the day-type choice on every day.
        icon = iconOf(dto.drawInfo.icon!!)
    }
    // устанавливаем текст, если он пришел
    if (dto.drawInfo.title != null) {
        drawText = dto.drawInfo.title
    }
    val times = mutableListOf<EventTimeBlock>()
    val schedulePrevVal = dto.schedulePrev

    val calendarPlanVacationTypes = listOf(
        EventType.PLAN_VACATION,
        EventType.PLAN_VACATION_ON_AGREEMENT,
        EventType.PLAN_VACATION_ON_DELETION
    )

    // If a planned-vacation day still has a plan interval, icon and caption are cleared even when
    // drawInfo supplied them, since this runs after the overrides.
    if (hasActivities(dto.schedule) && calendarPlanVacationTypes.contains(dto.dayType)) {
        icon = null
        drawText = null
    }

    val intEnd = end.toInt()

    val intStart = start.toInt()

    // Day length in milliseconds, computed after both bounds are converted to Int. It caps
    // departure marks in addFactWorkTime and is passed on to WorkingShift.
    val duration = (intEnd - intStart)

    // addWorkDayDate appends plan blocks straight into times. The list it returns stays empty, so
    // this addAll contributes nothing.
    times.addAll(addWorkDayDate(start, times, context, dto.schedule, false))

    // Previous-day plan blocks come after the current ones, so after the stable sort below they
    // still follow current blocks of the same shift type.
    if (schedulePrevVal != null) {
        times.addAll(addWorkDayDate(start, times, context, schedulePrevVal, true))
    }
    // Server-supplied time blocks keep their own colour and type, and are positioned relative to
    // start.
    times.addAll(
        dto.timeBlocks.map { timeBlockDto ->
            timeBlockDto.map(
                context,
                start
            )
        })
    // заполняем блок FactWorkTime
    times.addAll(
        addFactWorkTime(
            start,
            context,
            duration,
            dto.schedule,
            false
        )
    )
    // Previous-day fact marks are all placed at offset 0 by addFactWorkTime.
    if (schedulePrevVal != null) {
        times.addAll(
            addFactWorkTime(
                start,
                context,
                duration,
                schedulePrevVal,
                true
            )
        )
    }
    if (times.size > 1) {
        // sortBy is stable, so blocks with equal shiftType keep the insertion order built above:
        // plan, previous plan, server blocks, fact, previous fact.
        times.sortBy { it.shiftType }
    }
    // The check is true when any plan interval is not main work; that shows a gray bottom marker,
    // while otherwise bottom stays null.
    val point = dto.schedule.planWorkIntervals.any { !it.isMainWork }
    var bottom = if (point) ContextCompat.getColor(
        context,
        RDesign.color.palette_color_gray4
    ) else null
    // Only plan blocks from addWorkDayDate set needDrawTime, so the caption range is taken from
    // the first plan block after sorting.
    val firstOrNull = times.firstOrNull { it.needDrawTime }
    if (point && drawText == null && firstOrNull != null) {
        drawText = when {
            // With several intervals the formatted caption adds the count of extra intervals; for
            // example, three intervals pass 2.
            dto.schedule.planWorkIntervals.size > 1 -> context.getString(
                RCalendarDesign.string.calendar_design_schedule_point_sale,
                firstOrNull.timeStart,
                firstOrNull.timeEnd,
                dto.schedule.planWorkIntervals.size - 1
            )
            else -> "${firstOrNull.timeStart} - ${firstOrNull.timeEnd}"
        }
    }
    return WorkingShift(
        drawText,
        icon,
        color,
        bottom,
        isWorkDay,
        times,
        duration
    )
}

/**
 * Produces zero-length marker blocks for actual arrival and departure. Each marker's start and end
 * labels are the same time, and its start and end offsets are equal.
 */
private fun addFactWorkTime(
    date: Long,
    context: Context,
    duration: Int,
    schedule: Schedule,
    previous: Boolean
): MutableList<EventTimeBlock> {
    val arrayList = arrayListOf<EventTimeBlock>()
    // Arrival offset is factStartTime minus date, never below 0. For example, date 1,000 and
    // factStartTime 500 give -500, which becomes 0.
    if (schedule.factStartTime != null) {
        val startFactShift =
            (schedule.factStartTime!!.toInt() - date.toInt()).coerceAtLeast(0)
        val hoursAndMinutesFromMillisecondsStart = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
            (schedule.factStartTime!!)
        )
        val hoursAndMinutesFromMillisecondsEnd = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
            (schedule.factStartTime!!)
        )
        // The shift type follows the schedule's last plan interval, not the fact times.
        val shiftType = getShiftType(schedule, previous)
        arrayList.add(
            EventTimeBlock(
                timeStart = hoursAndMinutesFromMillisecondsStart,
                timeEnd = hoursAndMinutesFromMillisecondsEnd,
                needDrawTime = false,
                timeBlockStartAtDayPx = if (previous) 0 else {
                    startFactShift
                },
                timeBlockEndAtDayPx = if (previous) 0 else startFactShift,
                timeBlockColor = ThemeUtil.getThemeColorInt(
                    context, if (schedule.violationList.any { it.type == ViolationType.LATE_ARRIVAL }) {
                        RDesign.attr.primaryContrastBackgroundColor
                    } else {
                        RDesign.attr.secondaryContrastBackgroundColor
                    }
                ),
                shiftType = shiftType
            )
        )
    }
    if (schedule.factEndTime != null) {
        // Departure offset is capped at duration, so a departure later than the day's end is drawn
        // at the end edge.
        val i = (schedule.factEndTime!!.toInt() - date.toInt()).coerceAtMost(duration)
        val hoursAndMinutesFromMillisecondsStart = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
            (schedule.factEndTime!!)
        )
        val hoursAndMinutesFromMillisecondsEnd = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
            (schedule.factEndTime!!)
        )
        arrayList.add(
            EventTimeBlock(
                timeStart = hoursAndMinutesFromMillisecondsStart,
                timeEnd = hoursAndMinutesFromMillisecondsEnd,
                needDrawTime = false,
                timeBlockStartAtDayPx = if (previous) 0 else i,
                timeBlockEndAtDayPx = if (previous) 0 else i,
                timeBlockColor = ThemeUtil.getThemeColorInt(
                    context, if (schedule.violationList.any { it.type == ViolationType.EARLY_LEAVE }) {
                        RDesign.attr.primaryContrastBackgroundColor
                    } else {
                        RDesign.attr.secondaryContrastBackgroundColor
                    }
                ),
                shiftType = getShiftType(schedule, previous)
            )
        )
    }
    return arrayList
}

/**
 * Appends one block per plan interval that has both times into the times parameter.
 */
private fun addWorkDayDate(
    date: Long,
    times: MutableList<EventTimeBlock>,
    context: Context,
    schedule: Schedule,
    previous: Boolean
): MutableList<EventTimeBlock> {
    val res = mutableListOf<EventTimeBlock>()

    // One hour is 3,600,000 ms; it is used for the special cases at the day edges below.
    val millisHour = Hours.ONE.toStandardSeconds().seconds.times(1000)
    schedule.planWorkIntervals.forEach {
        val planStartTime = it.planStartTime
        val planEndTime = it.planEndTime
        if (planStartTime != null && planEndTime != null) {
            val timeStart = planStartTime
            // An end of exactly 86,400,000 is drawn one hour earlier, at 82,800,000; any other end
            // is offset by date.
            val timeEnd = if (planEndTime == MILLIS_IN_DAY.toLong()) {
                planEndTime - millisHour
            } else {
                planEndTime - date
            }
            // время конца в пределах суток (остаток от деления на сутки)
            val endInDay = if (planEndTime == MILLIS_IN_DAY.toLong()) {
                planEndTime
            } else {
                planEndTime % MILLIS_IN_DAY
            }
            // A start of exactly 0 is drawn at the one-hour offset instead of the day edge.
            val startZA = if (planStartTime == 0L) millisHour.toLong() else planStartTime - date
            // The start label uses the raw planStartTime, while the drawn start uses startZA, so
            // the two can differ.
            val startTextStart = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                timeStart,
                false
            )
            val startTextEnd = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                endInDay,
                false
            )
            val shiftType = getShiftType(schedule, previous)
            // блоки добавляются сразу в переданный список
            times.add(
                EventTimeBlock(
                    timeStart = startTextStart,
                    timeEnd = startTextEnd,
                    needDrawTime = true,
                    timeBlockStartAtDayPx = if (previous) 0 else startZA.toInt(),
                    timeBlockEndAtDayPx = if (previous) endInDay.toInt() else timeEnd.toInt(),
                    timeBlockColor = context.getColorByRes(R.color.shift_hours_work_time_foreground),
                    timeBlockShader = if (!it.isMainWork) hatchFactory(context) else null,
                    shiftType = shiftType
                )
            )
        }
    }

    return res
}

/**
 * Any status beyond the five listed falls back to UNKNOWN.
 */
fun map(status: GeneratedActivityStatus): ActivityStatus = when (status) {
    GeneratedActivityStatus.ONLINE_WORK -> ActivityStatus.ONLINE_WORK
    GeneratedActivityStatus.OFFLINE_WORK -> ActivityStatus.OFFLINE_WORK
    GeneratedActivityStatus.ONLINE_HOME -> ActivityStatus.ONLINE_HOME
    GeneratedActivityStatus.OFFLINE_HOME -> ActivityStatus.OFFLINE_HOME
    GeneratedActivityStatus.UNKNOWN -> ActivityStatus.UNKNOWN
    else -> ActivityStatus.UNKNOWN
}

/**
 * This when has no else branch, so as an expression it must list every TimeBlockType value to
 * compile.
 */
fun TimeBlockDto.toTypeUi() = when (this.type) {
    TimeBlockType.DOWNTIME -> TimeBlockTypeUI.DOWNTIME
    TimeBlockType.INVITATION_WORK_TIME -> TimeBlockTypeUI.INVITATION_WORK_TIME
    TimeBlockType.LUNCH -> TimeBlockTypeUI.LUNCH
    TimeBlockType.TIME_OFF -> TimeBlockTypeUI.TIME_OFF
    TimeBlockType.TRUANCY -> TimeBlockTypeUI.TRUANCY
    TimeBlockType.WORK_TIME -> TimeBlockTypeUI.WORK_TIME
}

/**
 * Offsets are computed after Int conversion and are not clamped, so a block outside the day gets a
 * negative offset or one past its end.
 */
fun TimeBlockDto.map(
    context: Context,
    dateStart: Long
): EventTimeBlock {
    val colorRes = when (this.type) {
        TimeBlockType.TIME_OFF -> {
            RCalendarDesign.color.calendar_design_time_off_background
        }
        TimeBlockType.TRUANCY -> {
            RDesign.color.calendar_truancy_background
        }
        TimeBlockType.LUNCH -> {
            RDesign.color.calendar_lunch_background
        }
        TimeBlockType.WORK_TIME -> {
            R.color.shift_hours_work_time_foreground
        }
        TimeBlockType.DOWNTIME -> {
            RDesign.color.calendar_downtime_background
        }
        // Invitation work time shares the work-time foreground colour, so on screen only
        // typeParameter tells it apart from WORK_TIME.
        TimeBlockType.INVITATION_WORK_TIME -> {
            R.color.shift_hours_work_time_foreground
        }
    }
    val timeStart = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
        (this.timeStart)
    )
    val timeEnd = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
        (this.timeEnd)
    )
    val res = EventTimeBlock(
        timeBlockStartAtDayPx = (this.timeStart.toInt() - dateStart.toInt()),
        timeBlockEndAtDayPx = (this.timeEnd.toInt() - dateStart.toInt()),
        timeStart = timeStart,
        timeEnd = timeEnd,
        needDrawTime = false,
        timeBlockColor = context.getColorByRes(colorRes),
        typeParameter = this.toTypeUi()
    )
    return res
}

/**
 * Classifies by the last plan interval: x is its start and y its end, and a missing value means
 * NORMAL.
 */
private fun getShiftType(schedule: Schedule, previous: Boolean): ShiftType {
    val x = schedule.planWorkIntervals.lastOrNull()?.planStartTime ?: return ShiftType.NORMAL
    val y = schedule.planWorkIntervals.lastOrNull()?.planEndTime ?: return ShiftType.NORMAL
    val type = when {
        // For example, a start of 79,200,000 (22:00) and an end of 108,000,000 (30 h) exceed the
        // day, giving NIGHT for the current schedule and MORNING when previous is true.
        x <= y && y <= MILLIS_IN_DAY -> {
            // смена укладывается в сутки
            ShiftType.NORMAL
        }
        previous -> {
            //схема [--+] [+--] morning
            ShiftType.MORNING
        }
        //схема [+--] [--+] night
        else -> ShiftType.NIGHT
    }
    return type
}
