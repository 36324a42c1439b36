/*
 * Binds one day's header row in a week list: day number, weekday, short month (with a two-digit
 * year when the date is not in the current year), the main event's title and sync state, the
 * workplace, and a colored summary of actual work time. bindData is the only entry point. Because
 * holders are reused, it first resets the work-time label. It then builds that label's text span
 * by span from the work schedule. Last, it re-anchors the label with a ConstraintSet, depending on
 * whether a main event exists. Formatters, colors and the margin are resolved once per holder from
 * the item view's context.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.adapter.holder

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_week.R
import ru.gardetra.sbis.calendar.calendar_events_week.data.DayViewData
import ru.gardetra.sbis.calendar.calendar_events_week.databinding.CalendarEventsWeekEndlessListHeaderLayoutWeekBinding
import ru.gardetra.sbis.calendar.design.R as DesignR
import ru.gardetra.sbis.calendar.events.view.getBackgroundColor
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.generated.ViolationType
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Холдер хедера дня
 */
class WeekHeaderHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * @param parent [ViewGroup]
     */
    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(
            R.layout.calendar_events_week_endless_list_header_layout_week,
            parent,
            false
        )
    )

    /**
     * Every view access in this holder goes through this binding of the inflated item view.
     */
    private val binding = CalendarEventsWeekEndlessListHeaderLayoutWeekBinding.bind(itemView)

    /**
     * All four formatters use the locale from LocaleUtils and are created once per holder, then
     * reused on every bindData call.
     */
    private val dayOfMonthFormat: SimpleDateFormat =
        SimpleDateFormat("d", LocaleUtils.getDefaultLocale(itemView.context))
    /**
     * The doubled quote is a literal apostrophe in SimpleDateFormat, so this prints an apostrophe
     * followed by the two-digit year.
     */
    private val yearFormat: SimpleDateFormat =
        SimpleDateFormat("''yy", LocaleUtils.getDefaultLocale(itemView.context))
    /**
     * Gives the short month name; bindData then cuts it to at most three characters.
     */
    private val monthFormatWithoutYear: SimpleDateFormat =
        SimpleDateFormat("MMM", LocaleUtils.getDefaultLocale(itemView.context))
    /**
     * Gives the short weekday name; bindData uppercases it.
     */
    private val dayFormat: SimpleDateFormat =
        SimpleDateFormat("EE", LocaleUtils.getDefaultLocale(itemView.context))

    /**
     * Highlight color for holidays, weekends and any work-time segment that has a matching
     * violation.
     */
    @ColorInt
    private val colorPrimary: Int = StyleColor.PRIMARY.getTextColor(itemView.context)

    /**
     * Default color of each work-time segment, also used as the tint of the work-time label's
     * background.
     */
    @ColorInt
    private val timeColorDefault: Int = TextColor.LABEL_CONTRAST.getValue(itemView.context)

    /**
     * Reapplied to the work-time label after every re-alignment in bindData.
     */
    @Px
    private val workTimeStartMargin = itemView.resources.getDimensionPixelSize(DesignR.dimen.calendar_design_standard_padding)

    /**
     * Clones the root's current constraints and clears the label's START, BASELINE and TOP
     * anchors. The two lambdas then add the new connections, and the result is applied back. The
     * clearing matters on a reused holder: otherwise an earlier bind's baseline link and top link
     * could both stay on the label.
     */
    private fun alignLabel(
        @IdRes labelId: Int,
        createHorizontalConnection: (set: ConstraintSet) -> Unit,
        createVerticalConnection: (set: ConstraintSet) -> Unit
    ) {
        ConstraintSet().also { set ->
            set.clone(binding.calendarEventsWeekHeaderRootView)
            set.clear(labelId, START)
            set.clear(labelId, BASELINE)
            set.clear(labelId, TOP)
            createHorizontalConnection(set)
            createVerticalConnection(set)
            set.applyTo(binding.calendarEventsWeekHeaderRootView)
        }
    }

    /**
     * Layout used when there is no main event: the work time follows the workplace label on the
     * same line, sharing the baseline of the day-of-month number.
     */
    private fun alignTimeToDateBaseline() {
        alignLabel(
            R.id.calendar_events_week_header_work_time,
            { set ->
                set.connect(
                    R.id.calendar_events_week_header_work_time, START,
                    R.id.calendar_events_week_header_workplace, END
                )
            },
            { set ->
                set.connect(
                    R.id.calendar_events_week_header_work_time, BASELINE,
                    R.id.calendar_events_week_header_day_of_the_month, BASELINE
                )
            }
        )
    }

    /**
     * Layout used when a main event exists: the work time moves to the parent's start edge, below
     * the day-type label, on a row of its own.
     */
    private fun alignTimeToMainEvent() {
        alignLabel(
            R.id.calendar_events_week_header_work_time,
            { set ->
                set.connect(R.id.calendar_events_week_header_work_time, START, PARENT_ID, START)
            },
            { set ->
                set.connect(
                    R.id.calendar_events_week_header_work_time, TOP,
                    R.id.calendar_events_week_header_type_day, BOTTOM
                )
            }
        )
    }

    /**
     * SYNCHRONIZATION_IN_PROGRESS shows a refresh icon in the warning color, and SERVER_ERROR
     * shows an alert icon in the danger color. Any other status, null included, hides the icon.
     * checkNotNull holds because the when pairs a color with every non-null icon.
     */
    private fun setSyncIconTextAndVisibility(status: SyncStatus?) {
        val (icon, @ColorInt color) = when (status) {
            SyncStatus.SYNCHRONIZATION_IN_PROGRESS -> SabyIcon.Icon.refresh to
                    StyleColor.WARNING.getIconColor(itemView.context)

            SyncStatus.SERVER_ERROR -> SabyIcon.Icon.alert to
                    StyleColor.DANGER.getIconColor(itemView.context)

            else -> null to null
        }
        binding.calendarEventsWeekHeaderSyncIcon.visibility = if (icon == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (icon != null) {
            binding.calendarEventsWeekHeaderSyncIcon.apply {
                setSabyIcon(icon)
                setTextColor(checkNotNull(color))
            }
        }
    }

    /**
     * Заполняет данными хедер для режима недели
     */
    @SuppressLint("DefaultLocale")
    fun bindData(
        date: GregorianCalendar,
        data: DayViewData?,
        headerEventClickAction: ((EventDto) -> Unit)?,
        headerTimeClickAction: ((GregorianCalendar) -> Unit)?
    ) {
        // Null when either the data or its view model is null. It decides the type label, the sync
        // icon, the header click and the final alignment of the work-time label.
        val mainEvent = data?.dayEventViewModel?.mainEvent
        binding.calendarEventsWeekHeaderRootView.setBackgroundColor(
            data?.dayEventViewModel.getBackgroundColor(itemView.context)
        )
        binding.calendarEventsWeekHeaderDayOfTheMonth.text = dayOfMonthFormat.format(date.time)
        // The short month name is cut to at most three characters; coerceAtMost keeps substring in
        // range when the localized name is shorter. An apostrophe and two-digit year are appended
        // only when the date's year differs from the current year.
        val monthFormat = monthFormatWithoutYear.format(date.time).substring(0, 3.coerceAtMost(monthFormatWithoutYear.format(date.time).length)).let {
            if (LocalDate(date.time.time).year != LocalDate.now().year) {
                it + yearFormat.format(date.time)
            } else {
                it
            }
        }
        binding.calendarEventsWeekHeaderMonth.text = monthFormat.lowercase(Locale.getDefault())
        binding.calendarEventsWeekHeaderDay.text = dayFormat.format(date.time).uppercase(Locale.getDefault())
        // Holidays from the production calendar are always highlighted. Otherwise Joda's dayOfWeek
        // 1 to 5 (Monday to Friday) gets the default color, while 6 and 7 (Saturday, Sunday) get
        // the highlight.
        binding.calendarEventsWeekHeaderDay.setTextColor(
            when {
                data?.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY -> colorPrimary
                LocalDate.fromDateFields(date.time).dayOfWeek <= 5 -> TextColor.DEFAULT.getValue(itemView.context)
                else -> colorPrimary
            }
        )

        // Starts as the caller's event callback and is set to null for USUAL and OTHER main
        // events, so tapping the header does nothing for them.
        var headerClickAction = headerEventClickAction
        if (mainEvent?.type == EventType.USUAL || mainEvent?.type == EventType.OTHER) {
            headerClickAction = null
            binding.calendarEventsWeekHeaderSyncIcon.visibility = View.GONE
            binding.calendarEventsWeekHeaderTypeDay.visibility = View.GONE
        } else {
            // For any other main event type the title is shown uppercased; a null title leaves the
            // label visible with no text.
            if (mainEvent != null) {
                setSyncIconTextAndVisibility(mainEvent.syncStatus)
                binding.calendarEventsWeekHeaderTypeDay.visibility = View.VISIBLE
                binding.calendarEventsWeekHeaderTypeDay.text = mainEvent.viewModel.title?.uppercase(Locale.getDefault())
            } else {
                binding.calendarEventsWeekHeaderSyncIcon.visibility = View.GONE
                binding.calendarEventsWeekHeaderTypeDay.visibility = View.GONE
            }
        }

        // Resets the label left by a previous bind: hidden, empty and with no listener. Only the
        // branches below that produce text make it visible again.
        binding.calendarEventsWeekHeaderWorkTime.visibility = View.GONE
        binding.calendarEventsWeekHeaderWorkTime.text = null
        binding.calendarEventsWeekHeaderWorkTime.setOnClickListener(null)
        if (data != null) {
            // Without a work schedule the work-time label stays hidden and empty.
            data.workSchedule?.let {
                // Each segment starts in the default color and switches to the highlight only for
                // its own violation type.
                var factStartTimeColor = timeColorDefault
                var hyphenColor = timeColorDefault
                var factEndTimeColor = timeColorDefault
                var factWorkTimeColor = timeColorDefault
                var incompleteTimeText: String? = null

                if (it.violationList.isNotEmpty()) {
                    // Violations are ignored when the main event is sick leave or actual vacation,
                    // so nothing is highlighted and no zero-time text is added.
                    if (mainEvent?.type != EventType.SICK_LEAVE && mainEvent?.type != EventType.FACT_VACATION) {
                        val typeList = it.violationList.map { violation -> violation.type }
                        // LATE_ARRIVAL colors the start time, EARLY_LEAVE the end time, and
                        // INSUFFICIENT_WORKING_TIME both the duration and the zero-time text.
                        if (ViolationType.LATE_ARRIVAL in typeList) {
                            factStartTimeColor = colorPrimary
                        }
                        if (ViolationType.EARLY_LEAVE in typeList) {
                            factEndTimeColor = colorPrimary
                        }
                        if (ViolationType.INSUFFICIENT_WORKING_TIME in typeList) {
                            factWorkTimeColor = colorPrimary
                        }
                        // Дефис выделяется при любом нарушении времени прихода или ухода
                        if (it.violationList.any { violation ->
                                violation.type in arrayOf(
                                    ViolationType.EARLY_LEAVE,
                                    ViolationType.LATE_ARRIVAL
                                )
                            }) {
                            hyphenColor = colorPrimary
                        }

                        if (it.violationList.any { violation -> violation.type == ViolationType.INSUFFICIENT_WORKING_TIME }) {
                            // When working time is insufficient and there is no actual work time,
                            // a bracketed zero duration (0 ms formatted) is shown instead. This
                            // text requires factWorkTime to be null and workTime requires it to be
                            // non-null, so the two never appear together.
                            if (it.factWorkTime == null && mainEvent?.type != EventType.SICK_LEAVE && mainEvent?.type != EventType.FACT_VACATION) {
                                incompleteTimeText =
                                    " (${Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(0L)})"
                                binding.calendarEventsWeekHeaderWorkTime.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                var startTime: String?
                var hyphen: String?
                var endTime: String?
                var workTime: String?
                if (it.factStartTime != null && it.factEndTime != null && it.factWorkTime != null) {

                    startTime = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it.factStartTime, false)
                    hyphen = " - "
                    endTime = Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it.factEndTime, false)
                    workTime = " (${Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it.factWorkTime, false)})"
                    binding.calendarEventsWeekHeaderWorkTime.visibility = View.VISIBLE
                } else {
                    startTime = null
                    hyphen = null
                    endTime = null
                    workTime = null
                }

                // Appends start, hyphen, end, duration and zero-time text in that order, each with
                // its own color span. Null segments are skipped, so the builder can end up empty.
                SpannableStringBuilder().apply {
                    startTime?.let { text ->
                        append(text, ForegroundColorSpan(factStartTimeColor), SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    hyphen?.let { text ->
                        append(text, ForegroundColorSpan(hyphenColor), SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    endTime?.let { text ->
                        append(text, ForegroundColorSpan(factEndTimeColor), SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    workTime?.let { text ->
                        append(text, ForegroundColorSpan(factWorkTimeColor), SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    incompleteTimeText?.let { text ->
                        append(text, ForegroundColorSpan(factWorkTimeColor), SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // The time callback receives the bound date and is wired only when some text
                    // was produced. Both paths that make the label visible also add text, so an
                    // empty label stays hidden.
                    if (isNotEmpty()) {
                        binding.calendarEventsWeekHeaderWorkTime.setOnClickListener {
                            headerTimeClickAction?.invoke(date)
                        }
                    } else {
                        binding.calendarEventsWeekHeaderWorkTime.setOnClickListener(null)
                    }

                    // Set even when empty, which also clears any earlier spannable.
                    binding.calendarEventsWeekHeaderWorkTime.setText(this, TextView.BufferType.SPANNABLE)
                    binding.calendarEventsWeekHeaderWorkTime.backgroundTintList = ColorStateList.valueOf(timeColorDefault)
                }
            }
        }

        // A plain let, not ?.let, so the block also runs for null: the workplace label is hidden
        // and its text cleared.
        data?.workSchedule?.workplaceText.let {
            binding.calendarEventsWeekHeaderWorkplace.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.calendarEventsWeekHeaderWorkplace.text = it
        }
        // Alignment comes after all visibility changes, since it depends only on whether a main
        // event exists.
        if (mainEvent != null) {
            alignTimeToMainEvent()
        } else {
            alignTimeToDateBaseline()
        }
        // Applied after the ConstraintSet so that this margin is the last one set on the label.
        binding.calendarEventsWeekHeaderWorkTime.updateLeftMargin(workTimeStartMargin)
        // Replaced on every bind; it fires only when both the main event and headerClickAction are
        // non-null.
        itemView.setOnClickListener { mainEvent?.let { headerClickAction?.invoke(it) } }
    }
}
