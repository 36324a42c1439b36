/*
 * Binds one row of the calendar activity list, which is either a month header or a day cell with
 * that day's schedule. bind picks the branch from isMonthHeader, and each branch shows its own
 * container and hides the other, so a reused view never keeps the previous row's layout. Day cells
 * pass the shared time bounds and today into the schedule view, then fill the date texts and the
 * organization line. The owner sets the mutable fields before binding, because they are read only
 * at bind time.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.calendar.activity.schedule.view.WorkingTimeScheduleView
import ru.gardetra.sbis.calendar.activity.schedule.view.data.Schedule
import ru.gardetra.sbis.calendar.activity.schedule.view.plugin.SchedulePluginStyleHolder
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell
import ru.gardetra.sbis.calendar.calendar_activity_list.databinding.CalendarActivityListItemViewBinding
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.util.extensions.formatMonthYear
import ru.gardetra.sbis.calendar.util.extensions.toHHmm
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.person_decl.profile.model.Gender

class CalendarActivityListHolder private constructor(
    private val binding: CalendarActivityListItemViewBinding,
    var minScheduleTime: Long,
    var maxScheduleTime: Long,
) : AbstractViewHolder<CalendarActivityListItemCell>(binding.root) {

    /**
     * Inflates the item layout against the parent without attaching it, which a RecyclerView
     * holder requires.
     */
    constructor(
        parent: ViewGroup,
        minScheduleTime: Long,
        maxScheduleTime: Long,
    ) : this(
        CalendarActivityListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        minScheduleTime,
        maxScheduleTime
    )

    private val context: Context
        get() = itemView.context

    /**
     * Produces the short weekday name in the locale from LocaleUtils; setupDateTexts keeps only
     * its first two characters.
     */
    private val dayFormatter = SimpleDateFormat("EE", LocaleUtils.getDefaultLocale)
    private val activityScheduleView: WorkingTimeScheduleView
        get() = binding.calendarActivityListScheduleView
    private val currentDayBorderView: View
        get() = binding.calendarActivityListBorderView
    private val dayOfWeekTextView: TextView
        get() = binding.calendarActivityListDayText
    private val dayOfMonthTextView: TextView
        get() = binding.calendarActivityListDateText
    private val totalTimeTextView: TextView
        get() = binding.calendarActivityListTotalText
    private val totalMonthTimeTextView: TextView
        get() = binding.calendarActivityListTotalMonthText
    private val organizationTextView: TextView
        get() = binding.calendarActivityListOrganizationText
    private val mainContentContainer: ConstraintLayout
        get() = binding.calendarActivityListItemContentContainer
    private val headerMonthContainer: LinearLayout
        get() = binding.calendarActivityListHeaderMonthContainer
    private val monthTextView: TextView
        get() = binding.calendarActivityListMonthText

    /**
     * Handed unchanged to the schedule view on every day-cell bind.
     */
    var today: Date? = null
    /**
     * Shown only by month headers; a null value leaves the total text empty.
     */
    var totalMonthTimeValue: String? = null
    var userGender: Gender = Gender.UNKNOWN

    /**
     * Created on first use, which is when a day cell sets its total-time color.
     */
    private val styleHolder by lazy { SchedulePluginStyleHolder.create(itemView.context) }

    @SuppressLint("DefaultLocale")
    override fun bind(dataModel: CalendarActivityListItemCell?) {
        // A null model binds nothing but still reaches super.bind.
        dataModel?.let {
            if (dataModel.isMonthHeader) {
                bindMonthHeader(dataModel)
            } else {
                bindDayCell(dataModel)
            }
        }
        super.bind(dataModel)
    }

    private fun bindMonthHeader(dataModel: CalendarActivityListItemCell) {
        with(binding) {
            mainContentContainer.isVisible = false
            headerMonthContainer.isVisible = true
            monthTextView.text = dataModel.date.formatMonthYear()
            totalMonthTimeTextView.text = totalMonthTimeValue
        }
    }

    private fun bindDayCell(dataModel: CalendarActivityListItemCell) {
        mainContentContainer.isVisible = true
        headerMonthContainer.isVisible = false
        // isInvisible rather than isVisible keeps the border's space, so day cells line up whether
        // or not they are today.
        currentDayBorderView.isInvisible = !isCurrentDay(dataModel.date)
        val schedule = dataModel.schedule
        // Every day cell gets the same minScheduleTime and maxScheduleTime this holder currently
        // holds.
        activityScheduleView.setup(schedule, minScheduleTime, maxScheduleTime, today)
        setupDateTexts(dataModel)
        setupOrganizationInfo(schedule)
    }

    private fun isCurrentDay(date: LocalDate): Boolean {
        val currentDate = LocalDate()
        // Compares against a fresh LocalDate() on each call, so the highlight follows the current
        // date at bind time.
        return currentDate.dayOfYear() == date.dayOfYear() && currentDate.year == date.year
    }

    private fun setupDateTexts(cell: CalendarActivityListItemCell) {
        val schedule = cell.schedule
        val date = cell.date
        // The pattern "d" prints the day without a leading zero, for example 5 rather than 05.
        dayOfMonthTextView.text = date.toString("d")
        // For example, if "EE" yields "Mon" in English, take(2) and uppercase give "MO".
        dayOfWeekTextView.text = dayFormatter.format(date.toDate())
            .take(2)
            .uppercase(Locale.getDefault())
        // A null factWorkTime leaves the total blank instead of showing zero.
        totalTimeTextView.text = schedule.factWorkTime?.toHHmm().orEmpty()
        totalTimeTextView.setTextColor(
            if (schedule.hasViolationTime) {
                styleHolder.violationTextColor
            } else {
                styleHolder.totalTimeTextColor
            }
        )
        // Workdays use the regular text color for the day number and an unaccented one for the
        // weekday; other days use the primary color for both.
        val dayOfMonthColor = if (schedule.isWorkday()) {
            ru.gardetra.sbis.design.R.attr.textColor
        } else {
            ru.gardetra.sbis.design.R.attr.primaryTextColor
        }
        dayOfMonthTextView.setTextColor(ThemeUtil.getThemeColorInt(context, dayOfMonthColor))
        val dayOfWeekColor = if (schedule.isWorkday()) {
            ru.gardetra.sbis.design.R.attr.unaccentedTextColor
        } else {
            ru.gardetra.sbis.design.R.attr.primaryTextColor
        }
        dayOfWeekTextView.setTextColor(ThemeUtil.getThemeColorInt(context, dayOfWeekColor))
    }

    private fun setupOrganizationInfo(schedule: Schedule) {
        // Only workdays can show the organization line.
        if (schedule.dateType != EventType.WORKDAY) {
            organizationTextView.isVisible = false
            return
        }
        // Counts every plan interval, main work included, while the list below keeps only non-main
        // ones.
        val totalOrganizationCount = schedule.planWorkInterval?.size ?: 0
        val otherOrganizationCount = schedule.planWorkInterval
            ?.filter { !it.isMainWork }
            .orEmpty()
        if (otherOrganizationCount.isEmpty()) {
            organizationTextView.isVisible = false
            return
        }
        organizationTextView.isVisible = true
        val firstOrganizationName = otherOrganizationCount.first().organizationName
        // For example, with one main and two other intervals, the total is 3, so the text is the
        // first non-main name followed by the more-orgs string formatted with 2. With a single
        // non-main interval, only its name is shown.
        organizationTextView.text = if (totalOrganizationCount > 1) {
            context.getString(
                ru.gardetra.sbis.calendar.design.R.string.calendar_design_more_orgs,
                totalOrganizationCount - 1
            )
                .let { "$firstOrganizationName, $it" }
        } else {
            firstOrganizationName
        }
    }
}
