/*
 * Binds one header cell of the activity day list from an ActivityHeaderData item. The cell holds a
 * coloured day-type block with an icon and an adaptive title that carries the event's date
 * interval, plus a sync icon, a nested shift list, planned and actual work time, and violation and
 * overtime rows. bind is the only entry point. It sets the click listener and then calls
 * setupSyncIcon, setupDayTypeBlock (which runs showDayTypeDetails), setupShiftList and
 * setupWorkTimeInfo in that order. The order matters because setupShiftList reads the day-type
 * icon visibility that showDayTypeDetails has just set. Holders are reused for different items, so
 * most setters assign both text and visibility in each branch rather than relying on the layout
 * defaults.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.adapter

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
import ru.gardetra.sbis.calendar.activity_day.data.ActivityHeaderData
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayScheduleCellItemBinding
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.generated.DayInfo
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.Schedule
import ru.gardetra.sbis.calendar.generated.ShiftRegimeTypeDto
import ru.gardetra.sbis.calendar.generated.ViolationType
import ru.gardetra.sbis.calendar.ui.SingleLineAdaptiveTextView
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wheel_time_picker.R
import ru.gardetra.sbis.calendar.design.R as RDesign
import ru.gardetra.sbis.calendar.calendar_map.R as RCalendarMap

/**
 * Ячейка календаря будней.
 *
 * @property clickDocument обработчик события по нажатию на ячейку.
 */
internal class CalendarActivityScheduleCellHolder private constructor(
    private val binding: CalendarMapActivityDayScheduleCellItemBinding,
    private val clickDocument: ((EventDto) -> Unit)?,
    activityByMap: Boolean,
) : CalendarActivityDayAdapter.ActivityViewHolderBase<ActivityHeaderData>(binding.root, activityByMap) {

    /**
     * паттерн для получения строки с днем, месяцем и годом.
     */
    private val formatYear = SimpleDateFormat("d MMMM''yy", LocaleUtils.getDefaultLocale)

    /**
     * паттерн для получения строки с днем и месяцем.
     */
    private val formatMonth = SimpleDateFormat("d MMMM", LocaleUtils.getDefaultLocale)

    /**
     * паттерн для получения строки с днем.
     */
    private val formatDate = SimpleDateFormat("d", LocaleUtils.getDefaultLocale)

    /**
     * паттерн для получения строки с днем и короткой формой месяца.
     */
    private val formatMonthShort = SimpleDateFormat("d MMM", LocaleUtils.getDefaultLocale)

    /**
     * паттерн для получения строки с днем, короткой формой месяца и годом.
     */
    private val formatYearShort = SimpleDateFormat("d MMM'' yy", LocaleUtils.getDefaultLocale)

    /**
     * This and the view accessors below are getters over the binding and itemView, so every read
     * goes back to the binding and nothing is cached.
     */
    private val context: Context
        get() = itemView.context

    private val dayTypeBlock: ConstraintLayout
        get() = binding.calendarMapDayTypeBlock

    private val headerDayType: SingleLineAdaptiveTextView
        get() = binding.calendarMapActivityHeaderDayType

    private val headerDayTypeIcon: TextView
        get() = binding.calendarMapActivityHeaderDayTypeIcon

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
     * Builds the three strings that headerDayType.setTexts receives, in positional order: title
     * plus full interval plus suffix, title plus short interval plus suffix, and the full interval
     * plus suffix with no title.
     */
    @Suppress("DEPRECATION")
    private fun createHeaderTexts(
        eventDto: EventDto?,
        @StringRes dayTypeStringRes: Int?,
        context: Context,
    ): Triple<String, String, String> {
        // The title uses the event's own non-empty title first, then the label for the day type,
        // and falls back to an empty string when neither exists.
        val headerText = when {
            eventDto?.viewModel?.title?.isNotEmpty() == true -> eventDto.viewModel?.title
            dayTypeStringRes != null -> context.getString(dayTypeStringRes)
            else -> ""
        }
        // Both calls share the same day format and differ only in month style, for example " 3-5
        // March" for the long form and " 3-5 Mar" for the short one.
        val fullIntervalText = formatDayIntervalText(eventDto, formatDate, formatMonth, formatYear)
        val shortIntervalText = formatDayIntervalText(eventDto, formatDate, formatMonthShort, formatYearShort)

        // The elvis operator binds tighter than '>', so a null event or a null duration counts as
        // 1. A single-day event gets no suffix, while a duration of 4 adds " (…)" with the days
        // string formatted with 4.
        val durationSuffix = if (eventDto?.duration ?: 1 > 1) {
            " (${context.getString(R.string.wheel_time_picker_picker_days, eventDto?.duration)})"
        } else {
            ""
        }

        // showDayTypeDetails destructures this Triple by position, so reordering the elements here
        // changes which text setTexts treats as which variant.
        return Triple(
            headerText + fullIntervalText + durationSuffix,
            headerText + shortIntervalText + durationSuffix,
            fullIntervalText + durationSuffix
        )
    }

    /**
     * Returns a leading-space interval that is appended directly after the title. It returns an
     * empty string when there is no event.
     */
    private fun formatDayIntervalText(
        eventDto: EventDto?,
        formatDate: DateFormat,
        formatMonth: DateFormat,
        formatYear: DateFormat,
    ): String = if (eventDto != null) {
        // fromDateFields drops the time of day, so an event that starts and ends on the same
        // calendar date gives equal values and produces no interval.
        val start = LocalDate.fromDateFields(eventDto.timeStart)
        val end = LocalDate.fromDateFields(eventDto.timeEnd)
        when {
            // Single-day events show only the title and suffix, with no dates.
            start == end -> ""

            // Years are omitted only when both start and end fall in the current year according to
            // the device clock. A range crossing New Year, or one in another year, goes to the
            // else branch with the year format on both ends.
            start.year == LocalDate().year
                    && start.year == end.year -> {
                // День, день и месяц или день, месяц и месяц
                when {

                    // Within one month only the end date carries the month, and the dash has no
                    // spaces, so days 3 to 5 give " 3-5 March". Across months both ends carry the
                    // month, for example " 28 February - 3 March".
                    start.monthOfYear == end.monthOfYear -> {
                        // День, день и месяц
                        String.format(
                            " %s-%s",
                            formatDate.format(start.toDate()),
                            formatMonth.format(end.toDate())
                        )
                    }

                    else -> {
                        // День, месяц и месяц
                        String.format(
                            " %s - %s",
                            formatMonth.format(start.toDate()),
                            formatMonth.format(end.toDate())
                        )
                    }
                }
            }

            else -> {
                // День, месяц, год и день, месяц, год
                String.format(
                    " %s - %s",
                    formatYear.format(start.toDate()),
                    formatYear.format(end.toDate())
                )
            }
        }
    } else {
        ""
    }

    /**
     * Maps the day type to its header label. All three planned-vacation states share one label and
     * all three business-trip types share another. Any unlisted type returns null, so the header
     * is empty unless the event has a title.
     */
    @StringRes
    private fun getDayTypeStringRes(dayInfo: DayInfo): Int? = when (dayInfo.dayType) {
        EventType.DAY_OFF ->
            RDesign.string.calendar_design_day_off_string

        EventType.TRUANCY ->
            RDesign.string.calendar_design_truancy

        EventType.BUSINESS_TRIP,
        EventType.BUSINESS_TRIP_NEW,
        EventType.BUSINESS_TRIP_CORRECTION,
        ->
            RDesign.string.calendar_design_business_trip

        EventType.PLAN_VACATION ->
            RDesign.string.calendar_design_plan_vacation_string

        EventType.PLAN_VACATION_ON_AGREEMENT ->
            RDesign.string.calendar_design_plan_vacation_string

        EventType.PLAN_VACATION_ON_DELETION ->
            RDesign.string.calendar_design_plan_vacation_string

        EventType.FACT_VACATION ->
            RDesign.string.calendar_design_fact_vacation_string

        EventType.SICK_LEAVE ->
            RDesign.string.calendar_design_sick_leave_string

        EventType.DOWNTIME ->
            RDesign.string.calendar_design_downtime_string

        EventType.MATERNITY_LEAVE ->
            RDesign.string.calendar_design_baby_care_vacation_string

        EventType.NOT_HIRED ->
            RDesign.string.calendar_design_not_hired

        EventType.TIME_OFF ->
            RDesign.string.calendar_design_time_off

        else -> null
    }

    /**
     * The background comes from the day type's event colour and is applied to the whole
     * scheduleHolder, not only the day-type block. Only NOT_HIRED and DAY_OFF use the default text
     * colour; every other type uses the link colour.
     */
    private fun setupDayTypeBackgroundAndTextColors(dayInfo: DayInfo, context: Context) {
        val dayTypeBackground =
            dayInfo.dayType.getEventColor(true).getBackgroundColor(context)
        val textColor = if (arrayOf(EventType.NOT_HIRED, EventType.DAY_OFF).contains(dayInfo.dayType)) {
            TextColor.DEFAULT.getValue(context)
        } else {
            TextColor.LINK.getValue(context)
        }
        scheduleHolder.setBackgroundColor(dayTypeBackground)
        headerDayType.setTextColor(textColor)
    }

    /**
     * showDayTypeDetails has already set dayTypeBlock visibility from its texts. This call then
     * overrides it so that any schedule keeps the block visible even when all header texts are
     * blank.
     */
    private fun setupDayTypeBlock(
        dayInfo: DayInfo,
        schedule: Schedule?,
        event: EventDto?,
        context: Context,
    ) {
        val showDetailDayInfo = showDayTypeDetails(dayInfo, event, context)

        if (schedule != null || showDetailDayInfo) {
            dayTypeBlock.visibility = View.VISIBLE
        } else {
            dayTypeBlock.visibility = View.GONE
        }
    }

    /**
     * Resolves the icon from its web name. Its visibility is read later by setupShiftList to
     * decide the guideline margin, so this must run before that method.
     */
    private fun setupDayTypeIcon(dayInfo: DayInfo, context: Context) {
        val sabyIcon = dayInfo.drawInfo.icon?.let {
            SabyIcon.fromWebName(it)
        }
        if (sabyIcon != null) {
            headerDayTypeIcon.setTextColor(
                dayInfo.dayType.getEventColor(false).getIconColor(context)
            )
            headerDayTypeIcon.visibility = View.VISIBLE
            headerDayTypeIcon.setSabyIcon(sabyIcon)
        } else {
            headerDayTypeIcon.visibility = View.GONE
        }
    }

    /**
     * Work-time details appear only with a schedule. Day types in HIDING_WORK_TIME_DAY_TYPES still
     * show them when an actual work time is recorded. For example, a DAY_OFF with a schedule but a
     * null factWorkTime hides everything, while the same day with a factWorkTime shows it.
     */
    private fun setupFactWorkTime(dayInfo: DayInfo, schedule: Schedule?) {
        val isExcluded = HIDING_WORK_TIME_DAY_TYPES.contains(dayInfo.dayType)
        val factWorkTime = schedule?.factWorkTime

        if (schedule != null && (!isExcluded || factWorkTime != null)) {
            if (factWorkTime != null) {
                // factWorkTime is treated as milliseconds, unlike the minute-based plan value in
                // setupPlanWorkTime.
                headerWorktimeFact.text = String.format(
                    context.getString(RDesign.string.calendar_design_activity_day_working_day_time),
                    Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                        factWorkTime
                    )
                )
                headerWorktimeFact.visibility = View.VISIBLE
            } else {
                headerWorktimeFact.text = null
                headerWorktimeFact.visibility = View.GONE
            }
            // The divider mirrors the actual-time row, so it never appears next to a hidden value.
            headerWorktimeDivider.visibility = if (headerWorktimeFact.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val overtime = schedule.overtime
            // The container is hidden only when there are no violations and no positive overtime.
            // Otherwise each violation setter runs and decides the visibility of its own row.
            if (schedule.violationList.isEmpty() && (overtime == null || overtime <= 0)) {
                violationContainer.visibility = View.GONE
            } else {
                violationContainer.visibility = View.VISIBLE
                setupViolationLateArrival(schedule, context)
                setupViolationEarlyLeave(schedule, context)
                setupViolationInsufficientWorkingTime(schedule, context)
            }

            // Runs even when the container is hidden, so a non-positive or null overtime still
            // clears the overtime row.
            setupOvertime(overtime)
        } else {
            // Without a schedule, or for an excluded day type with no actual time, only the
            // container and the actual-time row are reset. The individual violation and overtime
            // rows keep their earlier state behind the hidden container.
            headerWorktimeFact.text = null
            headerWorktimeFact.visibility = View.GONE
            headerWorktimeDivider.visibility = View.GONE
            violationContainer.visibility = View.GONE
        }
    }

    /**
     * Only a positive overtime in milliseconds is shown. Zero, negative and null values all clear
     * the text and hide the row.
     */
    private fun setupOvertime(overtime: Long?) {
        if (overtime != null) {
            if (overtime > 0) {
                headerViolationOverTime.visibility = View.VISIBLE
                headerViolationOverTime.text =
                    headerViolationOverTime.context.getString(
                        RDesign.string.calendar_design_activity_day_hard_working,
                        Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                            overtime
                        )
                    )
            } else {
                headerViolationOverTime.visibility = View.GONE
                headerViolationOverTime.text = null
            }
        } else {
            headerViolationOverTime.visibility = View.GONE
            headerViolationOverTime.text = null
        }
    }

    /**
     * timesheetMinutes is in minutes and is formatted with the minutes helper. A null or zero
     * value hides the planned-time row.
     */
    private fun setupPlanWorkTime(dayInfo: DayInfo) {
        val timesheetMinutes = dayInfo.timesheetMinutes
        headerWorktimePlan.visibility =
            if (timesheetMinutes != null && timesheetMinutes != 0L) View.VISIBLE else View.GONE
        // The text is chosen from the visibility just assigned above, so the two stay consistent.
        // When the row is visible, timesheetMinutes is non-null.
        headerWorktimePlan.text = when (headerWorktimePlan.visibility) {
            View.VISIBLE -> headerWorktimePlan.context.getString(RDesign.string.calendar_design_activity_day_working_day_time_plan)
                .format(
                    timesheetMinutes?.let {
                        Utils.TimeUtils.getHoursAndMinutesFromMinutes(
                            minutes = it
                        )
                    }
                )

            else -> null
        }
    }

    /**
     * Sets the guideline's top offset. The offset starts at the item margin when the day-type icon
     * is visible and at 0 otherwise.
     */
    private fun setupShiftList(headerData: ActivityHeaderData) {
        var marginTop =
            if (headerDayTypeIcon.visibility == View.VISIBLE) {
                context.resources.getDimensionPixelSize(RCalendarMap.dimen.calendar_map_activity_item_margin)
            } else {
                0
            }
        // Day types listed in DOC_DAY_TYPE hide the shift list entirely, and their offset depends
        // only on the icon.
        val isExcluded = DOC_DAY_TYPE.contains(headerData.dayInfo.dayType)
        headerListShift.visibility = if (!isExcluded) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (!isExcluded) {
            // SHIFT_BASED regimes are passed to the adapter as schedules set by duration.
            val shiftScheduleIsSetByDuration =
                headerData.schedule?.regimeType == ShiftRegimeTypeDto.SHIFT_BASED
            val adapter =
                ShiftListViewAdapter(context, shiftScheduleIsSetByDuration).apply {
                    setData(headerData.schedule)
                }
            // A new layout manager and adapter are attached on every bind, so nothing from the
            // previous item's list is reused.
            headerListShift.layoutManager = LinearLayoutManager(context)
            headerListShift.adapter = adapter
            val icon = headerData.dayInfo.drawInfo.icon
            // A shift-based schedule with no icon name still gets the margin, so the list keeps
            // the same top offset as when an icon is present.
            if (icon.isNullOrEmpty() && shiftScheduleIsSetByDuration) {
                marginTop = context.resources.getDimensionPixelSize(RCalendarMap.dimen.calendar_map_activity_item_margin)
            }
        }
        headerGuideline.setGuidelineBegin(marginTop)
    }

    /**
     * The sync icon is shown only for items with an event, and its glyph comes from the
     * CalendarEventBridge extension. When there is no event, the old text stays but the view is
     * gone.
     */
    private fun setupSyncIcon(headerData: ActivityHeaderData, context: Context) {
        val event = headerData.event
        syncIcon.visibility = if (event != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (event != null) {
            syncIcon.text = with(CalendarEventBridge) { event.getSyncIcon(context) }
        }
    }

    /**
     * Only the first EARLY_LEAVE violation is used. The second format argument is the actual end
     * time in parentheses, or an empty string when it is unknown.
     */
    private fun setupViolationEarlyLeave(schedule: Schedule, context: Context) {
        val violation = schedule.violationList.firstOrNull { violation ->
            violation.type == ViolationType.EARLY_LEAVE
        }

        if (violation != null) {
            val duration =
                Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                    violation.duration
                )

            val endTime = schedule.factEndTime?.let { factEndTime ->
                "(${Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                    factEndTime
                )})"
            }.orEmpty()

            headerViolationEarlyLeave.text = context.getString(
                RDesign.string.calendar_design_activity_day_early_leave,
                duration,
                endTime
            )
            headerViolationEarlyLeave.visibility = View.VISIBLE
        } else {
            headerViolationEarlyLeave.text = null
            headerViolationEarlyLeave.visibility = View.GONE
        }
    }

    /**
     * Only the first INSUFFICIENT_WORKING_TIME violation is shown, using its duration in
     * milliseconds.
     */
    private fun setupViolationInsufficientWorkingTime(schedule: Schedule, context: Context) {
        val violation = schedule.violationList.firstOrNull { violation ->
            violation.type == ViolationType.INSUFFICIENT_WORKING_TIME
        }

        if (violation != null) {
            val duration =
                Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                    violation.duration
                )

            var text = context.getString(
                RDesign.string.calendar_design_activity_day_insufficient_working_time,
                duration
            )

            // When actual work time exists, it is appended in parentheses after the formatted
            // string rather than passed as a format argument.
            schedule.factWorkTime?.let { factWorkTime ->
                val factWorkTime =
                    Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                        factWorkTime
                    )

                text += " (${factWorkTime})"
            }

            headerViolationInsufficientWorkingTime.text = text
            headerViolationInsufficientWorkingTime.visibility = View.VISIBLE
        } else {
            headerViolationInsufficientWorkingTime.text = null
            headerViolationInsufficientWorkingTime.visibility = View.GONE
        }
    }

    /**
     * Only the first LATE_ARRIVAL violation is used. The actual start time is added in
     * parentheses, or an empty string is passed when it is missing.
     */
    private fun setupViolationLateArrival(schedule: Schedule, context: Context) {
        val violation = schedule.violationList.firstOrNull { violation ->
            violation.type == ViolationType.LATE_ARRIVAL
        }

        if (violation != null) {
            val duration =
                Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                    violation.duration
                )

            val startTime = schedule.factStartTime?.let { factStartTime ->
                "(${Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(
                    factStartTime
                )})"
            }.orEmpty()

            violationLateArrival.text = context.getString(
                RDesign.string.calendar_design_activity_day_late_arrival,
                duration,
                startTime
            )
            violationLateArrival.visibility = View.VISIBLE
        } else {
            violationLateArrival.text = null
            violationLateArrival.visibility = View.GONE
        }
    }

    /**
     * Planned time depends only on dayInfo, while actual time also needs the schedule.
     */
    private fun setupWorkTimeInfo(dayInfo: DayInfo, schedule: Schedule?) {
        setupPlanWorkTime(dayInfo)
        setupFactWorkTime(dayInfo, schedule)
    }

    /**
     * Applies the colours, the icon and the three header texts, then reports whether the day-type
     * block has anything to show. setupDayTypeBlock uses the result together with the schedule.
     */
    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    private fun showDayTypeDetails(
        dayInfo: DayInfo,
        eventDto: EventDto?,
        context: Context,
    ): Boolean {
        setupDayTypeBackgroundAndTextColors(dayInfo, context)
        setupDayTypeIcon(dayInfo, context)

        val (texts, textWithFullDate, textWithShortDate) = createHeaderTexts(
            eventDto = eventDto,
            dayTypeStringRes = getDayTypeStringRes(dayInfo),
            context = context
        )
        headerDayType.setTexts(texts, textWithFullDate, textWithShortDate)
        // The block is hidden only when all three texts are blank. For example, a null event
        // combined with a day type that getDayTypeStringRes maps to null yields three empty
        // strings.
        val isNeedShowDayTypeBlock = !(texts.isBlank() && textWithFullDate.isBlank() && textWithShortDate.isBlank())
        dayTypeBlock.visibility = if (isNeedShowDayTypeBlock) View.VISIBLE else View.GONE
        headerDayType.visibility = if (!isNeedShowDayTypeBlock) View.GONE else View.VISIBLE
        return isNeedShowDayTypeBlock
    }

    // region Binding
    override fun bind(dataModel: BaseItem<ActivityHeaderData>) {
        // The base holder binds first, and the setups below then overwrite this cell's own views.
        super.bind(dataModel)
        val data = dataModel.data
        // The listener captures this item's data at bind time. A click does nothing when the item
        // has no event or no click handler was supplied.
        itemView.setOnClickListener {
            data.event?.let { eventDto ->
                clickDocument?.invoke(eventDto)
            }
        }
        // The setups run in a fixed order: setupDayTypeBlock sets the icon visibility that
        // setupShiftList reads right after it.
        setupSyncIcon(data, context)
        setupDayTypeBlock(
            dayInfo = data.dayInfo,
            schedule = data.schedule,
            event = data.event,
            context = context
        )
        setupShiftList(data)
        setupWorkTimeInfo(data.dayInfo, data.schedule)
    }
    // endregion

    private companion object {

        /**
         * Список видов дней, для которых не показывается фактическое рабочее время.
         */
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

        /**
         * Day types for which setupShiftList hides the shift list and skips creating an adapter.
         */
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

    // region Binding
    constructor(
        parent: ViewGroup,
        activityByMap: Boolean,
        clickDocument: ((eventDto: EventDto) -> Unit)?,
    ) : this(
        CalendarMapActivityDayScheduleCellItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        clickDocument,
        activityByMap
    )
    // endregion
}
