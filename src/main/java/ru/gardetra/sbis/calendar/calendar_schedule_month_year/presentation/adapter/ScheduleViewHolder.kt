/*
 * Binds a schedule row to a ScheduleView inside a RecyclerView. On each bind, every
 * ScheduleBlockWithPersonPosition becomes a ScheduleViewBlockModel. Its colour, captions, border
 * and sync flags and holiday offsets are chosen from the event type. The blocks are then sorted by
 * zIndex and handed to the view in a new ScheduleViewModel, together with cell sizing and days
 * off. Hire and dismissal captions depend on the person's gender, which is fetched through the
 * getUserGender callback given at construction, so those captions are filled in only when that
 * callback answers.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter

import android.view.Gravity
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import org.joda.time.Days
import org.joda.time.LocalTime

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.EventType
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.ScheduleBlockWithPersonPosition
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.person_decl.profile.model.Gender

/** ViewHolder для отображения графика. */
internal class ScheduleViewHolder private constructor(
    private val containerView: ScheduleView,
    private val needDrawBordersOnHireEvents: Boolean,
    private val getUserGender: (UUID, callback: (Gender?) -> Unit) -> Unit,
    private val cellPadding: Int
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Public entry point: builds the ScheduleView from the parent's context and forwards the
     * remaining arguments unchanged to the private constructor.
     */
    constructor(
        parent: ViewGroup,
        needDrawBordersOnHireEvents: Boolean,
        getUserGender: (UUID, callback: (Gender?) -> Unit) -> Unit,
        cellPadding: Int
    ) : this(
        ScheduleView(parent.context).apply {
            // The view fills its parent in both directions, so its size comes from the parent.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // With no outline provider the view has no outline, so it casts no elevation shadow.
            outlineProvider = null
        },
        needDrawBordersOnHireEvents,
        getUserGender,
        cellPadding
    )

    /** Отображает график. */
    fun bind(
        scheduleList: ScheduleBlockWithPersonPositionList,
        clickListener: ScheduleViewClickListener,
        shouldDrawText: Boolean,
        cellWidth: Int = 0,
    ) {
        // A fresh model is built on every bind and nothing from the previous bind is reused, so
        // every field set below must be set again each time.
        val scheduleViewModel = ScheduleViewModel().apply {
            // Each source block is mapped to a view block that keeps its uuid and its start and
            // end offsets in units. These offsets are measured on the same scale as unitsPerCell,
            // which is set below.
            scheduleBlocks = scheduleList.data.map {
                ScheduleViewBlockModel(it.eventUuid, it.unitsFromStartToStart, it.unitsFromStartToEnd)
                    .apply {
                        // Borders appear only on HIRED or FIRED blocks, and only when the holder
                        // was created with needDrawBordersOnHireEvents set to true.
                        bordersVisibility = it.type.isHiredFiredDay() && needDrawBordersOnHireEvents
                        // An explicit blockBackground string, parsed by ColorHelper, takes
                        // priority. Otherwise the colour resource is chosen by type. HIRED, FIRED
                        // and any type not listed fall back to white.
                        val blockColor = it.blockBackground?.let(ColorHelper::parse)
                            ?: ContextCompat.getColor(
                                containerView.context,
                                when (it.type) {
                                    EventType.WORKDAY -> R.color.calendar_month_day_color_workday
                                    EventType.TIME_OFF -> CalendarDesignR.color.calendar_design_time_off_background
                                    EventType.TRUANCY -> R.color.calendar_truancy_background
                                    EventType.BUSINESS_TRIP -> R.color.calendar_business_trip_background
                                    EventType.PLAN_VACATION -> R.color.calendar_plan_vacation_actual_background
                                    EventType.PLAN_VACATION_ON_AGREEMENT -> R.color.calendar_plan_vacation_on_agreement_background
                                    EventType.PLAN_VACATION_ON_DELETION -> R.color.calendar_plan_vacation_on_deletion_background
                                    EventType.FACT_VACATION, EventType.MATERNITY_LEAVE -> R.color.calendar_fact_vacation_background
                                    EventType.SICK_LEAVE -> R.color.calendar_sick_leave_background
                                    EventType.DOWNTIME -> R.color.calendar_downtime_background
                                    EventType.HIRED, EventType.FIRED -> R.color.palette_color_white0
                                    else -> R.color.palette_color_white0
                                }
                            )
                        // UNWANTED_DAY blocks never receive the computed colour. They are flagged
                        // instead, and their zIndex of -1 places them before every other block
                        // after sorting.
                        if (it.type != EventType.UNWANTED_DAY) {
                            background = blockColor
                            zIndex = it.zIndex
                        } else {
                            unwantedVacDays = true
                            zIndex = -1
                        }
                        // Неполный последний день учитывается как целый.
                        val daysCount = it.vacationDays
                            ?: (Days.daysBetween(
                                it.dateStart,
                                it.dateEnd
                            ).days + if (it.dateEnd.toLocalTime() != LocalTime.MIDNIGHT) 1 else 0)
                        // The sync indicator is shown only while the block's status is
                        // SYNCHRONIZATION_IN_PROGRESS. Every other status hides it.
                        syncStatusVisible = listOf(SyncStatus.SYNCHRONIZATION_IN_PROGRESS)
                            .contains(it.syncStatus)
                        val resources = containerView.context.resources
                        // daysCount, computed above, is the vacationDays value when it is present.
                        // Otherwise it counts whole days plus a partial last day. For example, a
                        // block from 1 March 00:00 to 3 March 12:00 gives 2 + 1 = 3, while one
                        // ending at 3 March 00:00 gives 2.
                        if (!it.type.isHiredFiredDay()) {
                            scheduleBlockText =
                                if (shouldDrawText && it.shouldDrawText && daysCount > 1) {
                                    it.blockText
                                        ?: when (it.type) {
                                            EventType.TIME_OFF -> resources
                                                .getString(CalendarDesignR.string.calendar_design_schedule_time_off_card_text)
                                            EventType.TRUANCY -> resources
                                                .getString(CalendarDesignR.string.calendar_design_schedule_truancy_card_text)
                                            EventType.BUSINESS_TRIP -> resources
                                                .getString(CalendarDesignR.string.calendar_design_schedule_business_trip_card_text)
                                            EventType.PLAN_VACATION,
                                            EventType.PLAN_VACATION_ON_AGREEMENT,
                                            EventType.PLAN_VACATION_ON_DELETION -> resources
                                                .getString(CalendarDesignR.string.calendar_design_schedule_plan_vacation_card_text)
                                            EventType.FACT_VACATION -> resources
                                                .getString(CalendarDesignR.string.calendar_design_schedule_fact_vacation_card_text)
                                            EventType.MATERNITY_LEAVE -> resources
                                                .getString(CalendarDesignR.string.calendar_design_baby_care_vacation_string)
                                            EventType.SICK_LEAVE -> resources
                                                .getString(CalendarDesignR.string.calendar_design_schedule_sick_leave_card_text)
                                            EventType.DOWNTIME -> resources
                                                .getString(CalendarDesignR.string.calendar_design_downtime_string)
                                            // Unpaid vacation reuses the ordinary fact-vacation
                                            // caption. Types without a case here get an empty
                                            // caption.
                                            EventType.FACT_VACATION_WITHOUT_PAY -> resources
                                                .getString(CalendarDesignR.string.calendar_design_schedule_fact_vacation_card_text)
                                            EventType.FACT_VACATION_MOBILIZATION -> resources
                                                .getString(CalendarDesignR.string.calendar_design_schedule_fact_vacation_mobilization_card_text)
                                            else -> ""
                                        }
                                } else ""
                            // The day count uses the same three conditions as the caption, so the
                            // caption and the count always appear together.
                            scheduleDayCountText = if (daysCount > 1 && shouldDrawText && it.shouldDrawText)
                                resources.getString(CalendarDesignR.string.calendar_design_schedule_count_day_card_text, daysCount)
                            else ""
                            // Regular blocks never carry hire text. It is cleared explicitly
                            // because the model is new on every bind.
                            scheduleHireText = ""
                        } else {
                            // This clears the tint on the whole container view, not only on this
                            // block, whenever any block in the row is a hire or dismissal.
                            containerView.backgroundTintList = null
                            when (it.type) {
                                EventType.HIRED -> {
                                    scheduleHireText = ""
                                    // The text starts empty and is filled in only when
                                    // getUserGender invokes its callback. A null gender falls back
                                    // to the male wording. The date shown is the day after
                                    // dateEnd: a block ending on 14 March shows 15 March in the
                                    // short-year dotted format.
                                    getUserGender(it.profileId) { gender ->
                                        scheduleHireText = "${
                                            resources.getString(
                                                if (gender == Gender.FEMALE) {
                                                    CalendarDesignR.string.calendar_design_schedule_did_not_work_until_female
                                                } else {
                                                    CalendarDesignR.string.calendar_design_schedule_did_not_work_until_male
                                                }
                                        )} ${DateFormatUtils.format(
                                            it.dateEnd
                                                .plusDays(1)
                                                .toDate(),
                                            DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                                        )}"
                                    }
                                }
                                EventType.FIRED -> {
                                    scheduleHireText = ""
                                    // Dismissal text is built the same way, but it shows dateStart
                                    // itself rather than the day after the block ends.
                                    getUserGender(it.profileId) { gender ->
                                        scheduleHireText = "${resources.getString(
                                            if (gender == Gender.FEMALE) {
                                                CalendarDesignR.string.calendar_design_schedule_dismissed_female
                                            } else {
                                                CalendarDesignR.string.calendar_design_schedule_dismissed_male
                                            }
                                        )} ${DateFormatUtils.format(
                                            it.dateStart.toDate(),
                                            DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                                        )}"
                                    }
                                }
                                else -> scheduleHireText = ""
                            }
                            // The hire text is aligned to the block's end and the dismissal text
                            // to its start. Other types are centred.
                            scheduleHireGravity = when (it.type) {
                                EventType.HIRED -> Gravity.END
                                EventType.FIRED -> Gravity.START
                                else -> Gravity.CENTER_HORIZONTAL
                            }
                            // Hire and dismissal blocks never show the regular caption or the day
                            // count.
                            scheduleDayCountText = ""
                            scheduleBlockText = ""
                        }
                        // Holiday offsets are computed only for fact, plan, unpaid and
                        // mobilization vacations. Blocks of other types keep the model's own
                        // value.
                        if (listOf(
                                EventType.FACT_VACATION, EventType.PLAN_VACATION, EventType.FACT_VACATION_WITHOUT_PAY, EventType.FACT_VACATION_MOBILIZATION
                            ).contains(it.type)
                        ) {
                            // Only holidays between the start and end dates, both inclusive, are
                            // kept. Each is turned into its day offset from the start date, so
                            // with a start on 1 May a holiday on 9 May gives 8. Duplicate holidays
                            // collapse into one entry in the set.
                            this.holidays = it.holidays.filter { holidayDate ->
                                holidayDate <= it.dateEnd.toLocalDate() && holidayDate >= it.dateStart.toLocalDate()
                            }.map { holidayDate ->
                                Days.daysBetween(
                                    it.dateStart.toLocalDate(),
                                    holidayDate
                                ).days
                            }.toSet()
                        }
                    }
            }.sortedBy { it.zIndex }
            // unitsPerCell and daysOff come from the list as given. cellWidth stays 0 unless the
            // caller passes a value.
            this.unitsPerCell = scheduleList.unitsPerCell
            this.daysOff = scheduleList.daysOff
            this.cellWidth = cellWidth
        }

        // The listener, the model and the padding supplied at construction are all assigned only
        // after the model is fully built.
        containerView.scheduleViewClickListener = clickListener
        containerView.scheduleViewModel = scheduleViewModel
        containerView.cellPadding = cellPadding
    }

    /**
     * Single check shared by the border, caption and colour decisions above: only HIRED and FIRED
     * count as hire or dismissal days.
     */
    private fun EventType.isHiredFiredDay() = this == EventType.HIRED || this == EventType.FIRED
}
