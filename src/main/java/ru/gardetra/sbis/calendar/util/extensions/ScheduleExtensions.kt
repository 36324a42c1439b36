/*
 * Builds a workplace label for a Schedule. Only the HOME workplace yields text, with any home work
 * time appended as hours and minutes; every other workplace gives null.
 */
package ru.gardetra.sbis.calendar.util.extensions

import android.content.Context

import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.Schedule
import ru.gardetra.sbis.calendar.generated.WorkplaceType

internal object ScheduleExtensions {
    /** Формирует отображаемое значение места работы с учетом числа отработанных часов. */
    fun Schedule.workplaceText(context: Context): String? {
        return if (this.workplace == WorkplaceType.HOME) {
            val homeText = context.getString(R.string.calendar_design_workplace_home)
            // With zero minutes only the plain home label is returned.
            if (this.homeWorkTimeMinutes != 0L) {
                // Pads hours and minutes to two digits and prints zero fields, so 90 minutes,
                // normalised to 1 hour 30, becomes "01:30" and 45 minutes becomes "00:45".
                val formatter = PeriodFormatterBuilder()
                    .printZeroAlways()
                    .minimumPrintedDigits(2)
                    .appendHours()
                    .appendSeparator(":")
                    .appendMinutes()
                    .toFormatter()
                val workingTime = formatter.print(
                    Period.minutes(
                        this.homeWorkTimeMinutes.toInt()
                    ).normalizedStandard()
                )
                "$homeText $workingTime"
            } else homeText
        } else null
    }
}
