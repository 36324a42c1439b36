/*
 * A list row that shows one employee's name, photo and shift graph for a single day. The init
 * block inflates the layout into this view. It also reads the isMineShift attribute and sets the
 * shift background's top and bottom margins from it. setModel binds a DaySchedule in several
 * steps: it picks background colors from the shift's event type or draw color, maps the shift into
 * a WorkingShift for the graph, and sets photo, sync icon and label visibility. It also installs
 * click listeners that read onNameLayoutClick and onShiftClick only when a click happens, so the
 * callbacks can be assigned before or after binding. setBoldStyleNameText only changes the name
 * typefaces.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.UUID
import ru.gardetra.sbis.calendar.calendar_schedule.databinding.CalendarScheduleDayItemBinding
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.mapToShiftViewModel
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.util.ProfileUtils
import ru.gardetra.sbis.calendar.util.extensions.getColorByRes
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.shift_hours.data.WorkingShift

/**
 * View элемент для фио, фото и графика работ сотрудника
 */
class ShiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Клик по блоку с сотрудником
     */
    var onNameLayoutClick: ((Pair<UUID, Boolean>) -> Unit)? = null

    /**
     * Клик по графику смены сотрудника
     */
    var onShiftClick: ((DaySchedule) -> Unit)? = null

    /**
     * The inflate call takes this view as parent, so the layout's views are placed inside this
     * ConstraintLayout; every later access goes through this binding.
     */
    private var binding: CalendarScheduleDayItemBinding =
        CalendarScheduleDayItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Fills the parent's width and wraps content height by default.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Stays 0 for the user's own shift; other rows get the small standard padding. The same
        // value is used for both the top and bottom margins below.
        var bottomMargin = 0
        context.theme.obtainStyledAttributes(
            attrs,
            CalendarDesignR.styleable.ShiftItemView,
            0,
            0
        ).apply {
            try {
                val isMyShift = getBoolean(CalendarDesignR.styleable.ShiftItemView_isMineShift, false)
                if (!isMyShift) {
                    bottomMargin = resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_standard_padding_small)
                }
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                recycle()
            }
        }
        binding.calendarScheduleShiftBackground.updateTopMargin(bottomMargin)
        binding.calendarScheduleShiftBackground.updateBottomMargin(bottomMargin)
    }

    /**
     * Задать [WorkingShift]
     * @param daySchedule модель для дня
     */
    fun setModel(startTime: Long, endTime: Long, daySchedule: DaySchedule, @ColorRes colorRes: Int = ru.gardetra.sbis.design.R.color.palette_color_white0) {

        // This is null when there is no working shift, no day type, or a type that
        // backgroundColorRes does not map.
        val typeBackgroundRes = daySchedule.workingShift?.dayType?.let { type ->
            backgroundColorRes(type)
        }

        // The precedence is: the shift's drawInfo color (0 if it fails to resolve), then the color
        // mapped from the day type, then colorRes. The setters below use colorBackground only when
        // typeBackgroundRes is non-null. For example, SICK_LEAVE with no drawInfo color yields the
        // sick-leave background color.
        val colorBackground = when {
            daySchedule.workingShift?.drawInfo?.color != null -> daySchedule.workingShift?.drawInfo?.color?.let { ColorHelper.parse(it) } ?: 0
            typeBackgroundRes != null -> context.getColorByRes(typeBackgroundRes)
            else -> colorRes
        }

        val dayTypeCrossVacation = listOf(
            EventType.FACT_VACATION,
            EventType.PLAN_VACATION,
            EventType.FACT_VACATION_WITHOUT_PAY,
        )
        // This is true only for the three vacation types when the first base day is a
        // production-calendar HOLIDAY. An empty baseDayTypes list gives null, so the result is
        // false.
        val crossHolidayVacationInRed = daySchedule.workingShift?.dayType in dayTypeCrossVacation
                && daySchedule.baseDayTypes.firstOrNull()?.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY

        // The whole row is tinted only for the current user's shift with a mapped type; every
        // other row is white.
        setBackgroundColor(
            if (daySchedule.isCurrentUserShift && typeBackgroundRes != null) {
                colorBackground
            } else {
                context.getColorByRes(ru.gardetra.sbis.design.R.color.palette_color_white0)
            }
        )
        // The inner block uses the caller's colorRes when the type is unmapped, and the resolved
        // type or draw color otherwise.
        binding.calendarScheduleShiftBackground.setBackgroundColor(
            when (typeBackgroundRes) {
                null -> context.getColorByRes(colorRes)
                else -> colorBackground
            }
        )
        // The parser and icon lookup are passed in for the mapping. With no working shift, the
        // graph gets a default empty WorkingShift, so a reused row does not keep the previous
        // schedule.
        val shiftViewModel: WorkingShift = daySchedule.workingShift?.mapToShiftViewModel(
            context,
            startTime,
            endTime,
            { ColorHelper.parse(it) },
            IconHelper::getIcon
        ) ?: WorkingShift()
        binding.calendarScheduleShiftGraph.setWorkingShift(shiftViewModel)

        daySchedule.employeeItem.apply {
            // The photo is shown only when there is a URL, the avatar is not the default one, and
            // the employee is not invited. Otherwise it is hidden (GONE) and takes no space.
            if (photoUrl.isNotEmpty() && !ProfileUtils.isDefaultAvatar(photoId) && !isInvited) {
                binding.calendarScheduleDayItemPersonPhoto.visibility = View.VISIBLE
                binding.calendarScheduleDayItemPersonPhoto.setSize(PhotoSize.UNSPECIFIED)
                binding.calendarScheduleDayItemPersonPhoto.setData(
                    PersonData(
                        uuid = profileUuid,
                        photoUrl = photoUrl,
                        personStubData = personDecoration?.let {
                            // The initials stub is built only when personDecoration exists;
                            // otherwise personStubData is null.
                            InitialsStubData(
                                it.initials,
                                it.backgroundColorHex
                            )
                        }
                    )
                )
            } else {
                binding.calendarScheduleDayItemPersonPhoto.visibility = View.GONE
            }


            // The icon is visible only while the main event is being synchronized. A missing shift
            // or event gives null and hides it.
            binding.calendarScheduleSyncIcon.visibility =
                if (listOf(SyncStatus.SYNCHRONIZATION_IN_PROGRESS)
                        .contains(daySchedule.workingShift?.mainEvent?.syncStatus)
                ) View.VISIBLE else View.GONE

            // Each setModel call replaces the listeners, so a reused row reports its latest
            // schedule. The callback is read at click time, so it may be null and then nothing
            // happens.
            binding.calendarSchedulePersonHolder.setOnClickListener {
                onNameLayoutClick?.invoke(profileUuid to daySchedule.isCurrentUserShift)
            }
            // The photo click is forwarded only when the photo reports a non-null uuid.
            binding.calendarScheduleDayItemPersonPhoto.setClickListener { uuid ->
                uuid?.let {
                    onNameLayoutClick?.invoke(uuid to daySchedule.isCurrentUserShift)
                }
            }

            binding.calendarScheduleDayItemPersonFirstName.text = firstName
            binding.calendarScheduleDayItemPersonLastName.text = surname

            // The binding property is nullable, so this label exists only in some layout variants.
            binding.calendarScheduleDayItemPersonPartTime?.visibility =
                if (isInvited) View.VISIBLE else View.GONE

            binding.calendarScheduleShiftGraph.setOnClickListener {
                onShiftClick?.invoke(daySchedule)
            }
            binding.calendarScheduleShiftGraph.setOnClickListener {
                onShiftClick?.invoke(daySchedule)
            }

            binding.calendarScheduleShiftGraph.setUnwantedVacationDay(daySchedule.isUnwantedVacationDay)
            binding.calendarScheduleShiftGraph.setHolidaysCrossVac(crossHolidayVacationInRed)
            // The graph gets this flag for sick leave and for planned, actual and unpaid vacation.
            binding.calendarScheduleShiftGraph.setUnwantedCrossEvent(
                daySchedule.workingShift?.dayType in listOf(
                    EventType.SICK_LEAVE,
                    EventType.PLAN_VACATION,
                    EventType.FACT_VACATION,
                    EventType.FACT_VACATION_WITHOUT_PAY,
                )
            )
            binding.calendarScheduleDayItemPersonPhoto.setHasActivityStatus(true)
        }
    }

    /**
     * This maps event types to background color resources. Unpaid vacation reuses the on-deletion
     * color, and TIME_OFF comes from the calendar design resources. Any other type returns null,
     * which makes setModel fall back to colorRes.
     */
    @ColorRes
    private fun backgroundColorRes(type: EventType): Int? {
        return when (type) {
            EventType.TRUANCY -> ru.gardetra.sbis.design.R.color.calendar_truancy_background
            EventType.BUSINESS_TRIP, EventType.BUSINESS_TRIP_NEW, EventType.BUSINESS_TRIP_CORRECTION -> ru.gardetra.sbis.design.R.color.calendar_business_trip_background
            EventType.PLAN_VACATION -> ru.gardetra.sbis.design.R.color.calendar_plan_vacation_actual_background
            EventType.PLAN_VACATION_ON_AGREEMENT -> ru.gardetra.sbis.design.R.color.calendar_plan_vacation_on_agreement_background
            EventType.PLAN_VACATION_ON_DELETION -> ru.gardetra.sbis.design.R.color.calendar_plan_vacation_on_deletion_background
            EventType.FACT_VACATION,
            EventType.FACT_VACATION_MOBILIZATION,
            EventType.MATERNITY_LEAVE -> ru.gardetra.sbis.design.R.color.calendar_fact_vacation_background

            EventType.SICK_LEAVE -> ru.gardetra.sbis.design.R.color.calendar_sick_leave_background
            EventType.FACT_VACATION_WITHOUT_PAY -> ru.gardetra.sbis.design.R.color.calendar_plan_vacation_on_deletion_background
            EventType.TIME_OFF -> CalendarDesignR.color.calendar_time_off_background
            EventType.DOWNTIME -> ru.gardetra.sbis.design.R.color.calendar_downtime_background
            else -> null
        }
    }

    /**
     * This throws ClassCastException if the view's params are not MarginLayoutParams. It requests
     * a layout and returns true only when the margin actually changed.
     */
    private fun View.updateBottomMargin(@Px value: Int): Boolean {
        val params = layoutParams as MarginLayoutParams
        return if (params.bottomMargin != value) {
            params.bottomMargin = value
            requestLayout()
            true
        } else {
            false
        }
    }

    /**
     * This mirrors updateBottomMargin for the top margin: no layout request when the value is
     * already set.
     */
    private fun View.updateTopMargin(@Px value: Int): Boolean {
        val params = layoutParams as MarginLayoutParams
        return if (params.topMargin != value) {
            params.topMargin = value
            requestLayout()
            true
        } else {
            false
        }
    }

    private fun isGuest() = false

    /**
     * Добавление жирного начертания для ФИО сотрудника
     */
    fun setBoldStyleNameText() {
        // Passing the current typeface keeps the font family and adds bold. setModel never resets
        // this, so a reused row stays bold.
        binding.calendarScheduleDayItemPersonFirstName.setTypeface(
            binding.calendarScheduleDayItemPersonFirstName.typeface,
            Typeface.BOLD
        )
        binding.calendarScheduleDayItemPersonLastName.setTypeface(
            binding.calendarScheduleDayItemPersonLastName.typeface,
            Typeface.BOLD
        )
    }
}
