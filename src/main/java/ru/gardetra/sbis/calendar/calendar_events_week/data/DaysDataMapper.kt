/*
 * Converts one controller Day2 into the DayViewData that the week view shows. It pairs an event
 * view model built by DayViewModelMapper with the day's work schedule fields and its production
 * calendar day type.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.data

import android.content.Context

import ru.gardetra.sbis.calendar.events.data.DayViewModelMapper
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.util.extensions.ScheduleExtensions.workplaceText

/**
 * Маппер для преобразования экземпляра [Day2] в [DayViewData]
 */
class DaysDataMapper(
        private val context: Context
) {
    private val dayViewModelMapper = DayViewModelMapper(context)

    fun apply(controllerDay: Day2): DayViewData {
        val dayEventViewModel = dayViewModelMapper.apply(controllerDay)
        // The fact times and the violation list are copied as they are; only workplaceText needs
        // the context to be built.
        val workScheduleData = controllerDay.workSchedule.let {
            DayViewDataSchedule(
                    it.factStartTime,
                    it.factEndTime,
                    it.factWorkTime,
                    it.violationList,
                    it.workplaceText(context)
            )
        }
        return DayViewData(controllerDay.productionCalendarDayType, workScheduleData, dayEventViewModel)
    }
}
