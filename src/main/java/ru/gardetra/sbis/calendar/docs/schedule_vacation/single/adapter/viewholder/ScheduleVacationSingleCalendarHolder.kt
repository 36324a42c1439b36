/*
 * Hosts the calendar picker row of the single vacation schedule and keeps it in step with the
 * bound item. The factory inflates the layout and runs the calendar's setup once with the person,
 * the period and today. The constructor then routes the calendar's picked dates to the selectDates
 * callback. Each bind pushes the selection, scroll target, marker, editability, extra day data and
 * year range into the calendar. It also remembers the item, so later binds only reselect dates
 * that changed.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleCalendarBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationCalendar
import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerView
import timber.log.Timber

internal class ScheduleVacationSingleCalendarHolder(
    private val binding: ScheduleVacationSingleCalendarBinding,
    selectDates: (startDate: LocalDate, endDate: LocalDate?) -> Unit
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(binding.root) {

    init {
        Timber.d("VacSchedule create $this")
        // The picked pair is split into a start date and an optional end date, as the callback
        // expects.
        binding.scheduleVacationSingleCalendar.onSelectedDates = { dates -> selectDates.invoke(dates.first, dates.second) }
        binding.scheduleVacationSingleCalendar.scrollFeatureEnable = false
    }

    /**
     * Устанавливает высоту календаря, если она положительна
     */
    fun height(value: Int) {
        // Zero or negative values leave the calendar's current layout height untouched.
        if(value > 0) {
            binding.scheduleVacationSingleCalendar.updateLayoutParams<ViewGroup.LayoutParams> {
                height = value
            }
        }
    }

    val calendar = binding.scheduleVacationSingleCalendar

    /**
     * Last bound item, compared on the next bind to skip reselecting an unchanged period; null
     * until the first bind, so the first bind always selects.
     */
    private var value: ScheduleVacationSingleVacationCalendar? = null

    override fun bindHolder(
        item: ScheduleVacationSingleAdapterItem,
        subType: Int
    ) {
        Timber.d("VacSchedule ScheduleVacationSingleCalendarHolder bind $item")
        (item as? ScheduleVacationSingleVacationCalendar)?.let { calendar ->
            // Пустой период выделяется заново при каждой привязке
            if (calendar.startDate != value?.startDate || calendar.endDate != value?.endDate ||
                calendar.startDate == null && calendar.endDate == null
            ) {
                // Reached on the first bind, when the start or end differs from the remembered
                // item, or when both are null. Afterwards the view scrolls to the start date or,
                // without one, to scrollTo; with neither, the scroll position is kept.
                binding.scheduleVacationSingleCalendar.selectDates(calendar.startDate, calendar.endDate)
            }
            (calendar.startDate ?: calendar.scrollTo)?.let { scrollToDate ->
                binding.scheduleVacationSingleCalendar.scrollToDate(scrollToDate)
            }

            binding.scheduleVacationSingleCalendar.setMarker(calendar.marker)
            binding.scheduleVacationSingleCalendar.isEnabledPicker(calendar.isEditable)
            binding.scheduleVacationSingleCalendar.additionalDaysData(calendar.data)
            if (calendar.year != null) {
                // The visible range runs from the year date to the day before the same date one
                // year later, so it covers exactly one year.
                binding.scheduleVacationSingleCalendar.setFirstDate(calendar.year, calendar.year.plusYears(1).minusDays(1))
            }

            value = calendar.copy()
        }
    }

    companion object {
        /** Фабрика для создания холдера */
        fun createHolder(
            parent: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            personUuid: UUID,
            startDate: LocalDate,
            endDate: LocalDate,
            selectDates: (startDate: LocalDate, endDate: LocalDate?) -> Unit
        ): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
            // Setup runs here, before the holder exists, so it happens once per inflated view
            // rather than on every bind; LocalDate() passes today's date.
            val binding = ScheduleVacationSingleCalendarBinding
                .bind(LayoutInflater.from(parent.context).inflate(R.layout.schedule_vacation_single_calendar, parent, false))
            binding.scheduleVacationSingleCalendar.setup(
                lifecycleOwner,
                personUuid,
                startDate,
                endDate,
                LocalDate()
            )
            return ScheduleVacationSingleCalendarHolder(
                binding,
                selectDates,
            )
        }
    }
}
