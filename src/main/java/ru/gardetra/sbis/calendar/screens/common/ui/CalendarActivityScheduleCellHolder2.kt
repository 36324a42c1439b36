/*
 * Binds one worker's day cell in a list: a day-type header built from the event and the day type,
 * a shift list, planned and actual work time, and notes on late arrival, early leave, insufficient
 * time and overtime. bind runs the steps in a fixed order: sync icon, day-type block, shift list,
 * then work time. The day-type step sets the icon's visibility, and the shift-list step reads that
 * visibility to choose the guideline offset, so this order must be kept. Most setters write both
 * text and visibility on each call because the same holder is reused for different rows.
 */
package ru.gardetra.sbis.calendar.screens.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_day.presentation.adapter.ShiftListViewAdapter
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayScheduleCellItemBinding
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.generated.DayInfo
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.Schedule
import ru.gardetra.sbis.calendar.generated.ShiftRegimeTypeDto
import ru.gardetra.sbis.calendar.generated.ViolationType
import ru.gardetra.sbis.calendar.screens.common.data.ActivityHeaderData2
import ru.gardetra.sbis.calendar.ui.SingleLineAdaptiveTextView
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wheel_time_picker.R
import ru.gardetra.sbis.calendar.calendar_map.R as CalendarMapR
import ru.gardetra.sbis.calendar.design.R as DesignR

/** ViewHolder для отображения данных о графике, сроках и нарушениях по работнику (с поддержкой отображения Табеля). */
internal class CalendarActivityScheduleCellHolder2 private constructor(
    private val binding: CalendarMapActivityDayScheduleCellItemBinding,
    private val clickDocument: (EventDto) -> Unit,
    isActivityByMap: Boolean,
) : CalendarActivityDayAdapterViewHolderBase<ActivityHeaderData2>(binding.root, isActivityByMap) {

    /**
     * Inflates the cell layout without attaching it to the parent, because the RecyclerView
     * attaches item views itself.
     */
    constructor(parent: ViewGroup, isActivityByMap: Boolean, clickDocument: (EventDto) -> Unit)
            : this(
        CalendarMapActivityDayScheduleCellItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        clickDocument,
        isActivityByMap
    )

    /**
     * Day-type sets that decide which sections of the cell are hidden.
     */
    private companion object {
        // Day types whose actual work-time section is hidden unless the schedule reports an actual
        // work time (see setupFactWorkTime).
        val HIDING_WORK_TIME_DAY_TYPES = setOf(
            EventType.DAY_OFF,
            EventType.TRUANCY,
            EventType.BUSINESS_TRIP,
            EventType.BUSINESS_TRIP_NEW,
            EventType.BUSINESS_TRIP_CORRECTION,
            EventType.DOWNTIME,
            EventType.NOT_HIRED,
            EventType.MATERNITY_LEAVE,
        )

        // Day types that hide the shift list in setupShiftList. For these types the header text
        // and dates carry the information instead.
        val DOC_DAY_TYPE = setOf(
            EventType.SICK_LEAVE,
            EventType.FACT_VACATION_WITHOUT_PAY,
            EventType.FACT_VACATION,
            EventType.DAY_OFF,
            EventType.TIME_OFF,
            EventType.TRUANCY,
            EventType.DOWNTIME,
            EventType.MATERNITY_LEAVE,
            EventType.BUSINESS_TRIP,
            EventType.BUSINESS_TRIP_NEW,
            EventType.BUSINESS_TRIP_CORRECTION,
            EventType.FACT_VACATION_MOBILIZATION,
            EventType.PLAN_VACATION,
            EventType.PLAN_VACATION_ON_AGREEMENT,
        )
    }

    /**
     * Long patterns used when the interval is not inside the current year. The doubled quote is an
     * escaped literal apostrophe, so the text is the day, the month name, an apostrophe and a
     * two-digit year.
     */
    private val formatYear: SimpleDateFormat = SimpleDateFormat(
        "d MMMM''yy",
        LocaleUtils.getDefaultLocale
    )

    private val formatMonth: SimpleDateFormat = SimpleDateFormat(
        "d MMMM",
        LocaleUtils.getDefaultLocale
    )

    /**
     * Day number alone, used for the start of an interval whose start and end fall in the same
     * month of the current year.
     */
    private val formatDate: SimpleDateFormat = SimpleDateFormat(
        "d",
        LocaleUtils.getDefaultLocale
    )

    /**
     * Abbreviated-month versions of the long formats, used to build the shorter header variant.
     * The short year pattern has a space after the apostrophe and the long one does not.
     */
    private val formatMonthShort: SimpleDateFormat = SimpleDateFormat(
        "d MMM",
        LocaleUtils.getDefaultLocale
    )

    private val formatYearShort: SimpleDateFormat = SimpleDateFormat(
        "d MMM'' yy",
        LocaleUtils.getDefaultLocale
    )

    private val context: Context
        get() = itemView.context

    /**
     * This visibility is set first in showDayTypeDetails and then set again in setupDayTypeBlock;
     * the later write decides the final state.
     */
    private val dayTypeBlock: ConstraintLayout
        get() = binding.calendarMapDayTypeBlock

    private val headerDayType: SingleLineAdaptiveTextView
        get() = binding.calendarMapActivityHeaderDayType

    private val headerDayTypeIcon: TextView
        get() = binding.calendarMapActivityHeaderDayTypeIcon

    /**
     * Start offset of this guideline is set in pixels by setupShiftList on each bind.
     */
    private val headerGuideline: Guideline
        get() = binding.calendarMapActivityHeaderGuideline

    private val headerListShift: RecyclerView
        get() = binding.calendarMapActivityHeaderListShift

    private val headerViolationEarlyLeave: TextView
        get() = binding.calendarMapActivityHeaderViolationEarlyLeave

    private val headerViolationInsufficientWorkingTime: TextView
        get() = binding.calendarMapActivityHeaderViolationInsufficientWorkingTime

    private val headerViolationOverTime: TextView
        get() = binding.calendarMapActivityHeaderViolationOverTime

    private val headerWorktimeDivider: View
        get() = binding.calendarMapActivityHeaderWorktimeDivider

    private val headerWorktimeFact: TextView
        get() = binding.calendarMapActivityHeaderWorktimeFact

    private val headerWorktimePlan: TextView
        get() = binding.calendarMapActivityHeaderWorktimePlan

    private val scheduleHolder: LinearLayout
        get() = binding.calendarMapActivityScheduleHolder

    private val syncIcon: TextView
        get() = binding.calendarMapActivitySyncIcon

    private val violationContainer: LinearLayout
        get() = binding.calendarMapViolationContainer

    private val violationLateArrival: TextView
        get() = binding.calendarMapActivityHeaderViolationLateArrival

    /**
     * Chooses the guideline offset: it is the item margin if the day-type icon is visible,
     * otherwise zero. A non-document day that has no icon name but uses a shift-based regime also
     * gets the margin. Example: a shift-based day with an icon name that does not resolve to a
     * SabyIcon has a hidden icon, so the margin starts at 0. Its icon string is not empty, so the
     * override does not apply and the offset stays 0.
     */
    private fun setupShiftList(headerData: ActivityHeaderData2) {
        var margin = if (headerDayTypeIcon.visibility == View.VISIBLE) {
            context.resources.getDimensionPixelSize(CalendarMapR.dimen.calendar_map_activity_item_margin)
        } else {
            0
        }

        // Document-type days never build an adapter, so the list is only hidden and its previous
        // adapter is left in place.
        val isDayTypeDocument = DOC_DAY_TYPE.contains(headerData.dayInfo.dayType)
        headerListShift.visibility = if (isDayTypeDocument) View.GONE else View.VISIBLE
        if (!isDayTypeDocument) {
            // A null schedule or any regime other than SHIFT_BASED gives false, and the adapter
            // receives that flag.
            val useListShift = headerData.schedule?.regimeType == ShiftRegimeTypeDto.SHIFT_BASED
            val adapter = ShiftListViewAdapter(context, useListShift)
            adapter.setData(headerData.schedule)
            // The layout manager and adapter are replaced on every bind, so a reused holder never
            // shows the previous row's shifts.
            headerListShift.layoutManager = LinearLayoutManager(context)
            headerListShift.adapter = adapter

            if (headerData.dayInfo.drawInfo.icon.isNullOrEmpty() && useListShift) {
                margin = context.resources.getDimensionPixelSize(CalendarMapR.dimen.calendar_map_activity_item_margin)
            }
        }

        headerGuideline.setGuidelineBegin(margin)
    }

    /**
     * Shows actual work time and the violation container. Everything is hidden when there is no
     * schedule, or when the day type is in HIDING_WORK_TIME_DAY_TYPES and no actual time is given.
     * Example: DAY_OFF with factWorkTime null gives hasWorkTime false and hides the block. DAY_OFF
     * with a fact time of 2 hours still shows it.
     */
    private fun setupFactWorkTime(dayInfo: DayInfo, schedule: Schedule?) {
        val hiddenDayInfo = HIDING_WORK_TIME_DAY_TYPES.contains(dayInfo.dayType)
        var factWorkTime = schedule?.factWorkTime
        val hasWorkTime = !hiddenDayInfo || factWorkTime != null

        // This early return also skips setupOvertime, so the overtime view keeps whatever state it
        // had before.
        if (schedule == null || !hasWorkTime) {
            headerWorktimeFact.text = null
            headerWorktimeFact.visibility = View.GONE
            headerWorktimeDivider.visibility = View.GONE
            violationContainer.visibility = View.GONE
            return
        }

        if (factWorkTime != null) {
            headerWorktimeFact.text = String.format(
                context.getString(DesignR.string.calendar_design_activity_day_working_day_time),
                Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(factWorkTime, false),
            )
            headerWorktimeFact.visibility = View.VISIBLE
        } else {
            headerWorktimeFact.text = null
            headerWorktimeFact.visibility = View.GONE
        }

        // The divider follows the actual-time view, so it disappears whenever no actual time is
        // shown.
        headerWorktimeDivider.visibility = if (headerWorktimeFact.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val overTime = schedule.overtime

        // The container opens if any violation exists or the overtime is positive. A zero or
        // negative overtime counts as none.
        if (schedule.violationList.isEmpty() && (overTime == null || overTime <= 0)) {
            violationContainer.visibility = View.GONE
        } else {
            violationContainer.visibility = View.VISIBLE

            // Each violation setter below searches the list for its own type. When the container
            // is shown for overtime alone, all three of them hide their views.
            setupViolationLateArrival(schedule, context)
            setupViolationEarlyLeave(schedule, context)
            setupViolationInsufficientWorkingTime(schedule, context)
        }


        // Runs after either branch, so the overtime line is refreshed even when the container is
        // hidden.
        setupOvertime(overTime)

    }

    /**
     * Shows overtime only when it is a positive millisecond count. A null, zero or negative value
     * clears the text and hides the view.
     */
    private fun setupOvertime(overTime: Long?) {
        with(headerViolationOverTime) {
            if (overTime != null && overTime > 0) {
                visibility = View.VISIBLE
                text = context.getString(
                    DesignR.string.calendar_design_activity_day_hard_working,
                    Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(overTime, false)
                )
            } else {
                visibility = View.GONE
                text = null
            }
        }
    }

    /**
     * The planned time is independent of the schedule. It comes only from
     * dayInfo.timesheetMinutes, while actual time and violations come from the schedule.
     */
    private fun setupWorkTimeInfo(dayInfo: DayInfo, schedule: Schedule?) {
        setupPlanWorkTime(dayInfo)
        setupFactWorkTime(dayInfo, schedule)
    }

    private fun setupPlanWorkTime(dayInfo: DayInfo) {
        // Both null and 0 minutes hide the planned time. Example: timesheetMinutes = 480 is passed
        // to getHoursAndMinutesFromMinutes and formatted into the plan string.
        val showPlanWorkTime = dayInfo.timesheetMinutes != null && dayInfo.timesheetMinutes != 0L
        headerWorktimePlan.visibility = if (showPlanWorkTime) View.VISIBLE else View.GONE

        // The text branch reads the visibility set just above, so hidden plan time always has null
        // text.
        headerWorktimePlan.text =
            if (headerWorktimePlan.visibility == View.VISIBLE) {
                String.format(
                    headerWorktimePlan.context.getString(DesignR.string.calendar_design_activity_day_working_day_time_plan),
                    dayInfo.timesheetMinutes?.let {
                        Utils.TimeUtils.getHoursAndMinutesFromMinutes(it, false)
                    },
                )
            } else {
                null
            }
    }

    /**
     * Only the first EARLY_LEAVE entry is shown, and any further entries of that type are ignored.
     * The actual end time is appended in parentheses when known, otherwise an empty string is
     * passed to the format.
     */
    private fun setupViolationEarlyLeave(schedule: Schedule, context: Context) {
        val earlyLeave = schedule.violationList.firstOrNull {
            it.type == ViolationType.EARLY_LEAVE
        }

        if (earlyLeave != null) {
            headerViolationEarlyLeave.text = context.getString(
                DesignR.string.calendar_design_activity_day_early_leave,
                Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(earlyLeave.duration, false),
                schedule.factEndTime?.let {
                    val factEndTime = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it, false)
                    "($factEndTime)"
                }.orEmpty()
            )

            headerViolationEarlyLeave.visibility = View.VISIBLE
        } else {
            headerViolationEarlyLeave.text = null
            headerViolationEarlyLeave.visibility = View.GONE
        }
    }

    /**
     * Works the same way as the early-leave setter, but for LATE_ARRIVAL and the actual start
     * time.
     */
    private fun setupViolationLateArrival(schedule: Schedule, context: Context) {
        val lateArrival = schedule.violationList.firstOrNull {
            it.type == ViolationType.LATE_ARRIVAL
        }

        if (lateArrival != null) {
            violationLateArrival.text = context.getString(
                DesignR.string.calendar_design_activity_day_late_arrival,
                Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(lateArrival.duration, false),
                schedule.factStartTime?.let {
                    val factStartTime = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it, false)
                    "($factStartTime)"
                }.orEmpty()
            )

            violationLateArrival.visibility = View.VISIBLE
        } else {
            violationLateArrival.text = null
            violationLateArrival.visibility = View.GONE
        }
    }

    /**
     * Builds the message in two steps: the shortfall comes from the string resource, and " (actual
     * time)" is appended only when factWorkTime is non-null. Only the first matching violation is
     * used.
     */
    private fun setupViolationInsufficientWorkingTime(schedule: Schedule, context: Context) {
        val insufficientWorkTime = schedule.violationList.firstOrNull {
            it.type == ViolationType.INSUFFICIENT_WORKING_TIME
        }

        if (insufficientWorkTime != null) {
            var message = context.getString(
                DesignR.string.calendar_design_activity_day_insufficient_working_time,
                Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(insufficientWorkTime.duration, false)
            )

            schedule.factWorkTime?.let {
                val factWorkingTime = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it, false)
                message += " ($factWorkingTime)"
            }

            headerViolationInsufficientWorkingTime.text = message
            headerViolationInsufficientWorkingTime.visibility = View.VISIBLE
        } else {
            headerViolationInsufficientWorkingTime.text = null
            headerViolationInsufficientWorkingTime.visibility = View.GONE
        }
    }

    /**
     * The icon text is produced by CalendarEventBridge's extension on the event and is set only
     * when an event exists.
     */
    private fun setupSyncIcon(headerData: ActivityHeaderData2, context: Context) {
        syncIcon.visibility = if (headerData.event != null) View.VISIBLE else View.GONE
        headerData.event?.let {
            syncIcon.text = with(CalendarEventBridge) { it.getSyncIcon(context) }
        }
    }

    /**
     * The block shows if a schedule exists even when no header text was produced. Without a
     * schedule it shows only when showDayTypeDetails found non-blank text. showDayTypeDetails must
     * run here in every case, because it also sets the colors, the icon and the header text.
     */
    private fun setupDayTypeBlock(dayInfo: DayInfo, schedule: Schedule?, event: EventDto?, context: Context) {
        val showDayTypeDetails = showDayTypeDetails(dayInfo, event, context)
        dayTypeBlock.visibility = when {
            schedule != null || showDayTypeDetails -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The icon name is looked up with SabyIcon.fromWebName. The apply block runs only for a
     * resolved icon, so a null name and an unknown name both end up hidden.
     */
    private fun setupDayTypeIcon(dayInfo: DayInfo, context: Context) {
        val dayTypeIcon = dayInfo.drawInfo.icon?.let { SabyIcon.fromWebName(it) }?.apply {
            headerDayTypeIcon.setTextColor(dayInfo.dayType.getEventColor(false).getIconColor(context))
            headerDayTypeIcon.visibility = View.VISIBLE
            headerDayTypeIcon.setSabyIcon(this)
        }

        if (dayTypeIcon == null) {
            headerDayTypeIcon.visibility = View.GONE
        }
    }

    /**
     * Only NOT_HIRED and DAY_OFF use the default text color, and every other type uses the link
     * color. The background always comes from the day type's event color.
     */
    private fun setupDayTypeBackgroundAndTextColors(dayInfo: DayInfo, context: Context) {
        val backgroundColor = dayInfo.dayType.getEventColor(true).getBackgroundColor(context)
        val textColor =
            if (arrayOf(EventType.NOT_HIRED, EventType.DAY_OFF).contains(dayInfo.dayType)) {
                TextColor.DEFAULT.getValue(context)
            } else {
                TextColor.LINK.getValue(context)
            }

        scheduleHolder.setBackgroundColor(backgroundColor)
        headerDayType.setTextColor(textColor)
    }

    /**
     * Returns three header variants, longest first: title with long dates, title with short dates,
     * and dates without the title. Each ends with the day count when the event spans more than one
     * day.
     */
    private fun createHeaderTexts(
        eventDto: EventDto?,
        @StringRes dayTypeStringRes: Int?,
        context: Context
    ): Triple<String, String, String> {

        // The day-type string replaces the title only when the event title is null or empty. A
        // non-empty event title always wins. Example: a SICK_LEAVE day with no event gives the
        // sick-leave string with empty dates, so the variants are that string, that string again,
        // and an empty string.
        val title = when {
            eventDto?.viewModel?.title.isNullOrEmpty() && dayTypeStringRes != null ->
                context.getString(dayTypeStringRes)

            else -> eventDto?.viewModel?.title ?: ""
        }

        val intervalTextByEventDto = formatDayIntervalText(eventDto, formatDate, formatMonth, formatYear)
        val shortIntervalTextByEventDto = formatDayIntervalText(eventDto, formatDate, formatMonthShort, formatYearShort)
        // A one-day event or a missing event adds nothing. Example: duration 3 formats the
        // plural-days resource with 3 and wraps the result in " (...)".
        val longInterval = eventDto?.run {
            if (duration > 1) {
                " (${context.getString(R.string.wheel_time_picker_picker_days, duration)})"
            } else {
                ""
            }
        } ?: ""
        val resultInterval = "$title$intervalTextByEventDto$longInterval"
        val shortResultInterval = "$title$shortIntervalTextByEventDto$longInterval"
        val shortIntervalWithoutTitle = "$intervalTextByEventDto$longInterval"

        return Triple(resultInterval, shortResultInterval, shortIntervalWithoutTitle)
    }

    /**
     * Each result starts with a space so it can follow the title directly. Example: both dates in
     * one month of the current year give " 3-7 " followed by the month name. Different months give
     * " 28 <month> - 2 <month>". Any date outside the current year switches both ends to the year
     * pattern.
     */
    private fun formatDayIntervalText(
        eventDto: EventDto?,
        formatDate: DateFormat,
        formatMonth: DateFormat,
        formatYear: DateFormat,
    ): String {
        if (eventDto != null) {
            // The Date fields are read as a calendar day, so times within the same day compare
            // equal and give an empty interval.
            val startDate = LocalDate.fromDateFields(eventDto.timeStart)
            val endDate = LocalDate.fromDateFields(eventDto.timeEnd)

            return when {
                startDate == endDate -> ""
                // The current year is read from today's date, so the same event can change format
                // when the year turns.
                startDate.year == LocalDate().year && startDate.year == endDate.year -> {
                    if (startDate.monthOfYear == endDate.monthOfYear) {
                       String.format(
                            " %s-%s",
                            formatDate.format(startDate.toDate()),
                            formatMonth.format(endDate.toDate())
                        )
                    } else {
                        String.format(
                            " %s - %s",
                            formatMonth.format(startDate.toDate()),
                            formatMonth.format(endDate.toDate())
                        )
                    }
                }

                else -> {
                    String.format(
                        " %s - %s",
                        formatYear.format(startDate.toDate()),
                        formatYear.format(endDate.toDate())
                    )
                }
            }
        }
        return ""
    }

    @StringRes
    private fun getDayTypeStringRes(dayInfo: DayInfo): Int? {
        // All three plan-vacation variants share one string. Types that fall to null rely only on
        // the event title.
        return when (dayInfo.dayType) {
            EventType.DAY_OFF -> DesignR.string.calendar_design_day_off_string
            EventType.TRUANCY -> DesignR.string.calendar_design_truancy
            EventType.BUSINESS_TRIP,
            EventType.BUSINESS_TRIP_NEW,
            EventType.BUSINESS_TRIP_CORRECTION -> DesignR.string.calendar_design_business_trip
            EventType.PLAN_VACATION -> DesignR.string.calendar_design_plan_vacation_string
            EventType.PLAN_VACATION_ON_AGREEMENT -> DesignR.string.calendar_design_plan_vacation_string
            EventType.PLAN_VACATION_ON_DELETION -> DesignR.string.calendar_design_plan_vacation_string
            EventType.FACT_VACATION -> DesignR.string.calendar_design_fact_vacation_string
            EventType.SICK_LEAVE -> DesignR.string.calendar_design_sick_leave_string
            EventType.DOWNTIME -> DesignR.string.calendar_design_downtime_string
            EventType.MATERNITY_LEAVE -> DesignR.string.calendar_design_baby_care_vacation_string
            EventType.NOT_HIRED -> DesignR.string.calendar_design_not_hired
            EventType.TIME_OFF -> DesignR.string.calendar_design_time_off
            else -> null
        }
    }

    /**
     * Applies colors and the icon, then hands all three text variants to the adaptive view in
     * decreasing length. The header and block are shown only when at least one variant is not
     * blank, and the method reports that result to setupDayTypeBlock.
     */
    @SuppressLint("SetTextI18n")
    private fun showDayTypeDetails(
        dayInfo: DayInfo,
        eventDto: EventDto?,
        context: Context
    ): Boolean {
        setupDayTypeBackgroundAndTextColors(dayInfo, context)

        setupDayTypeIcon(dayInfo, context)

        val texts: Triple<String, String, String> = createHeaderTexts(
            eventDto, getDayTypeStringRes(dayInfo), context
        )
        val (resultInterval, shortResultInterval, shortIntervalWithoutTitle) = texts

        val displayText = arrayOf(
            resultInterval,
            shortResultInterval,
            shortIntervalWithoutTitle,
        )

        headerDayType.setTexts(*displayText)

        // Есть ли непустой вариант текста заголовка
        val hasHeaderText = resultInterval.isNotBlank() ||  shortResultInterval.isNotBlank() || shortIntervalWithoutTitle.isNotBlank()
        dayTypeBlock.visibility = if (hasHeaderText) View.VISIBLE else View.GONE
        headerDayType.visibility = if (hasHeaderText) View.VISIBLE else View.GONE
        return hasHeaderText
    }

    /**
     * The click listener is replaced on each bind so a reused holder opens the current row's
     * event. A row without an event ignores clicks.
     */
    override fun bind(data: ActivityHeaderData2) {
        super.bind(data)

        itemView.setOnClickListener {
            data.event?.let { clickDocument(it) }
        }

        setupSyncIcon(data, context)
        // Must run before setupShiftList, which reads the icon visibility set here.
        setupDayTypeBlock(data.dayInfo, data.schedule, data.event, context)
        setupShiftList(data)
        setupWorkTimeInfo(data.dayInfo, data.schedule)
    }
}
