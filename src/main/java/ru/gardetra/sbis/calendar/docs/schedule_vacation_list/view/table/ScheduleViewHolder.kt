/*
 * Builds the drawing model for one person's schedule row and hands it to the ScheduleView this
 * holder wraps. bind maps each event to a ScheduleViewBlockModel. The event type picks the block's
 * background, day-count colour, texts, z-order and holiday offsets. The blocks are then sorted by
 * zIndex, and unitsPerCell, daysOff and cellWidth are set before the model is assigned to the
 * view. needDrawBordersOnHireEvents and cellPadding stay fixed for the holder and are applied on
 * every bind, while grid taps go out as a Triple of person uuid, name and day index.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.joda.time.Days
import org.joda.time.LocalTime
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.wtm_doc.generated.Gender

/**
 * Реализация [androidx.recyclerview.widget.RecyclerView.ViewHolder] для работы с виджетов [ScheduleView]
 * @property containerView виджет
 * @property needDrawBordersOnHireEvents нужна ли отрисовка границ на днях приема/увольнения
 * @property cellPadding значение ширины отступа между ячейками
 *
 */
internal class ScheduleViewHolder private constructor(
    private val containerView: ScheduleView,
    private val needDrawBordersOnHireEvents: Boolean,
    private val cellPadding: Int,
) : RecyclerView.ViewHolder(containerView) {

    /**
     * True only for HIRED and FIRED; those blocks get hire text in place of block and day-count
     * text, and borders when the holder allows them.
     */
    private fun isHiredFiredDay(type: EventType): Boolean {
        return type == EventType.HIRED || type == EventType.FIRED
    }

    /**
     * Builds a new ScheduleViewModel on each call, so block data from an earlier bind is never
     * reused; cellWidth defaults to 0 and goes to the model unchanged.
     */
    fun bind(
        list: ScheduleBlockWithPersonPositionList,
        gridClickListener: ((Triple<UUID, String, Int>) -> Unit)?,
        needScheduleText: Boolean,
        cellWidth: Int = 0,
    ) {
        val blocks = ScheduleViewModel()
        // Blocks keep the input order until the final sortedBy, which is stable, so events with
        // equal zIndex stay in list order.
        blocks.scheduleBlocks = list.data.map { position ->
            ScheduleViewBlockModel(
                    blockId = position.eventUuid,
                    startPoint = position.unitsFromStartToStart,
                    endPoint = position.unitsFromStartToEnd
            ).apply {
                // Borders need both a hire or fire event and the holder-wide flag; all other types
                // never get borders.
                bordersVisibility = isHiredFiredDay(position.type) && needDrawBordersOnHireEvents
                // A non-null blockBackground, parsed by ColorHelper, overrides the type colour;
                // the type-based colour is used when blockBackground is null or its parse gives
                // null.
                val background = position.blockBackground?.let {
                    ColorHelper.parse(it)
                } ?: run {
                    when (position.type) {
                        EventType.WORKDAY -> ContextCompat.getColor(containerView.context, R.color.calendar_month_day_color_workday)
                        EventType.TIME_OFF -> ContextCompat.getColor(containerView.context, CalendarDesignR.color.calendar_design_time_off_background)
                        EventType.TRUANCY -> ContextCompat.getColor(containerView.context, R.color.calendar_truancy_background)
                        EventType.BUSINESS_TRIP -> ContextCompat.getColor(containerView.context, R.color.calendar_business_trip_background)
                        EventType.PLAN_VACATION -> ContextCompat.getColor(containerView.context, R.color.calendar_plan_vacation_actual_background)
                        EventType.PLAN_VACATION_ON_AGREEMENT -> ContextCompat.getColor(containerView.context, R.color.calendar_plan_vacation_on_agreement_background)
                        EventType.PLAN_VACATION_ON_DELETION -> ContextCompat.getColor(containerView.context, R.color.calendar_plan_vacation_on_deletion_background)
                        EventType.FACT_VACATION -> ContextCompat.getColor(containerView.context, R.color.calendar_fact_vacation_background)
                        EventType.MATERNITY_LEAVE -> ContextCompat.getColor(containerView.context, R.color.calendar_fact_vacation_background)
                        EventType.SICK_LEAVE -> ContextCompat.getColor(containerView.context, R.color.calendar_sick_leave_background)
                        EventType.DOWNTIME -> ContextCompat.getColor(containerView.context, R.color.calendar_downtime_background)
                        // Hire and fire days, and any type not listed, fall back to white.
                        EventType.HIRED, EventType.FIRED -> ContextCompat.getColor(containerView.context, R.color.palette_color_white0)
                        EventType.VACATION_PERIOD_WELL_DONE -> containerView.context.getColorFromAttr(R.attr.unaccentedContrastBackgroundColor)
                        EventType.VACATION_PERIOD_UNCOMPLETED -> containerView.context.getColorFromAttr(R.attr.dangerContrastBackgroundColor)
                        else -> ContextCompat.getColor(containerView.context, R.color.palette_color_white0)
                    }
                }
                // Only the four vacation types get a visible day-count colour; every other type
                // gets transparent.
                scheduleDayCountColor = ContextCompat.getColor(
                        containerView.context,
                        when (position.type) {
                            EventType.PLAN_VACATION -> CalendarDesignR.color.calendar_design_activity_schedule_view_vacation_planned
                            EventType.PLAN_VACATION_ON_AGREEMENT -> CalendarDesignR.color.calendar_design_activity_schedule_view_vacation_on_agree
                            EventType.PLAN_VACATION_ON_DELETION -> CalendarDesignR.color.calendar_design_activity_schedule_view_vacation_delete
                            EventType.FACT_VACATION -> CalendarDesignR.color.calendar_design_fact_vacation_mark
                            else -> R.color.palette_color_transparent
                        }
                )
                // UNWANTED_DAY blocks never receive the computed background; they are flagged
                // instead, and zIndex -1 places them before blocks with non-negative zIndex after
                // sorting.
                if (position.type != EventType.UNWANTED_DAY) {
                    this.background = background
                    zIndex = position.zIndex
                } else {
                    isUnwantedVacDays = true
                    zIndex = -1
                }

                // A non-null vacationDays wins; otherwise, count whole days and add one when the
                // end is not exactly midnight. Example: 1 Mar 00:00 to 5 Mar 00:00 gives 4, and 1
                // Mar 00:00 to 5 Mar 12:00 gives 4 + 1 = 5. The elvis operator binds looser than
                // +, so the extra day applies only to the computed branch.
                val dayCount = position.vacationDays
                        ?: Days.daysBetween(position.dateStart, position.dateEnd).days + if (position.dateEnd.toLocalTime() != LocalTime.MIDNIGHT) 1 else 0
                // True only when syncStatus equals SYNCHRONIZATION_IN_PROGRESS; a null or any
                // other status gives false.
                syncStatusVisible = SyncStatus.SYNCHRONIZATION_IN_PROGRESS in listOf(position.syncStatus)

                val resources = containerView.context.resources
                if (isHiredFiredDay(position.type)) {
                    // Acts on the whole row view, not just this block.
                    containerView.backgroundTintList = null

                    // HIRED shows the day after dateEnd, so dateEnd 9 Jan prints the date of 10
                    // Jan, while FIRED shows dateStart itself. Gender FEMALE picks the female
                    // string; any other value, null included, picks the male one.
                    val hiredText = when (position.type) {
                        EventType.HIRED -> "${
                            resources.getString(
                                    if (position.gender == Gender.FEMALE) CalendarDesignR.string.calendar_design_schedule_did_not_work_until_female else CalendarDesignR.string.calendar_design_schedule_did_not_work_until_male
                            )
                        } ${DateFormatUtils.format(position.dateEnd.plusDays(1).toDate(), DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)}"
                        EventType.FIRED -> "${
                            resources.getString(
                                    if (position.gender == Gender.FEMALE) CalendarDesignR.string.calendar_design_schedule_dismissed_female else CalendarDesignR.string.calendar_design_schedule_dismissed_male
                            )
                        } ${DateFormatUtils.format(position.dateStart.toDate(), DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)}"
                        else -> ""
                    }
                    scheduleHireText = hiredText
                    // HIRED text hugs the block's end and FIRED text its start; the
                    // CENTER_HORIZONTAL branch is not reached inside this hire/fire branch.
                    scheduleHireGravity = when (position.type) {
                        EventType.HIRED -> Gravity.END
                        EventType.FIRED -> Gravity.START
                        else -> Gravity.CENTER_HORIZONTAL
                    }

                    // Hire and fire blocks show neither a label nor a count; the count is an empty
                    // string here but null below when shouldDrawText is false.
                    scheduleDayCountText = ""
                    scheduleBlockText = ""
                } else {
                    // A label needs needScheduleText, shouldDrawText and more than one day, so
                    // one-day blocks stay unlabelled. An explicit blockText beats the type
                    // strings, and types not listed get an empty label.
                    scheduleBlockText =
                            if (needScheduleText && position.shouldDrawText && dayCount > 1) {
                                position.blockText ?: when (position.type) {
                                    EventType.FACT_VACATION_WITHOUT_PAY -> resources.getString(CalendarDesignR.string.calendar_design_schedule_fact_vacation_card_text)
                                    EventType.FACT_VACATION_MOBILIZATION -> resources.getString(CalendarDesignR.string.calendar_design_schedule_fact_vacation_mobilization_card_text)
                                    EventType.TIME_OFF -> resources.getString(CalendarDesignR.string.calendar_design_schedule_time_off_card_text)
                                    EventType.TRUANCY -> resources.getString(CalendarDesignR.string.calendar_design_schedule_truancy_card_text)
                                    EventType.BUSINESS_TRIP -> resources.getString(CalendarDesignR.string.calendar_design_schedule_business_trip_card_text)
                                    EventType.PLAN_VACATION, EventType.PLAN_VACATION_ON_AGREEMENT, EventType.PLAN_VACATION_ON_DELETION -> resources.getString(
                                            CalendarDesignR.string.calendar_design_schedule_plan_vacation_card_text
                                    )
                                    EventType.FACT_VACATION -> resources.getString(CalendarDesignR.string.calendar_design_schedule_fact_vacation_card_text)
                                    EventType.MATERNITY_LEAVE -> resources.getString(CalendarDesignR.string.calendar_design_baby_care_vacation_string)
                                    EventType.SICK_LEAVE -> resources.getString(CalendarDesignR.string.calendar_design_schedule_sick_leave_card_text)
                                    EventType.DOWNTIME -> resources.getString(CalendarDesignR.string.calendar_design_downtime_string)
                                    else -> ""
                                }
                            } else ""
                    // A null count, rather than an empty one, marks blocks that should draw no
                    // text.
                    scheduleDayCountText = if (position.shouldDrawText) "$dayCount" else null
                    scheduleHireText = ""
                }

                // Holiday offsets are kept only for these four vacation types; other types leave
                // holidays at the model's default. Holidays inside dateStart..dateEnd, both ends
                // included, become day offsets from dateStart. Example: start 1 May, end 10 May,
                // holidays 1 May and 9 May give {0, 8}.
                if (position.type in listOf(EventType.FACT_VACATION, EventType.PLAN_VACATION, EventType.FACT_VACATION_WITHOUT_PAY, EventType.FACT_VACATION_MOBILIZATION)) {
                    holidays = position.holidays
                            .filter { holiday ->
                                holiday <= position.dateEnd.toLocalDate() && holiday >= position.dateStart.toLocalDate()
                            }
                            .map { holiday ->
                                Days.daysBetween(position.dateStart.toLocalDate(), holiday).days
                            }
                            .toSet()
                }
            }
        }.sortedBy { it.zIndex }
        // Row-wide settings are copied onto the model after the blocks are built and sorted.
        blocks.unitsPerCell = list.unitsPerCell
        blocks.daysOff = list.daysOff
        blocks.cellWidth = cellWidth
        // Assigning the finished model is the only way new data reaches the view in this method.
        containerView.scheduleViewModel = blocks
        containerView.cellPadding = cellPadding
        // Resets z on every bind, matching the value set when the view is created.
        containerView.z = 0f

        // The day value is cut to Int by toInt. With no listener, taps are ignored. The lambda
        // captures this list, so a rebound holder reports the new person.
        containerView.setGridClick { days ->
            gridClickListener?.invoke(Triple(list.personUuid, list.name, days.toInt()))
        }
    }

    /**
     * @param group вью-группа, нужная для создания элемента
     * @param needDrawBordersOnHireEvents нужна ли отрисовка границ на днях приема/увольнения
     * @param cellPadding значение ширины отступа между ячейками
     */
    constructor(group: ViewGroup, needDrawBordersOnHireEvents: Boolean, cellPadding: Int) : this(
            ScheduleView(group.context).apply {
                // The view fills its parent; a null outlineProvider gives the view no outline, so
                // elevation casts no shadow, and the white background with z 0 matches what bind
                // resets.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                outlineProvider = null
                this.setBackgroundColor(ContextCompat.getColor(context, R.color.palette_color_white0))
                z = 0f
            },
            needDrawBordersOnHireEvents,
            cellPadding
    )
}
