/*
 * Builds the details view model for a timeline event from the event and passage raw data. It fills
 * in the title, the executors, the formatted start and end, and a readable duration. Unit suffixes
 * for the duration come from string resources, so the factory needs an application context.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import android.content.Context

import java.util.concurrent.TimeUnit

import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.edo.common.mapper.desc
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventDetailsVM

internal class EventDetailsVMFactory(
    private val appContext: Context
) {

    /**
     * Zero years, months, days or hours are left out, but printZeroAlways keeps minutes. A
     * separator only appears between printed parts, so exactly 2 hours prints as "2 <hour> 0
     * <minute>".
     */
    private fun preparePeriodFormatter(): PeriodFormatter = PeriodFormatterBuilder()
        .appendYears()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_year))
        .appendSeparator(" ")
        .appendMonths()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_month))
        .appendSeparator(" ")
        .appendDays()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_day))
        .appendSeparator(" ")
        .appendHours()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_hour))
        .appendSeparator(" ")
        .printZeroAlways()
        .appendMinutes()
        .appendSuffix(" " + appContext.getString(R.string.edotimeline_phase_details_postfix_minute))
        .toFormatter()

    /**
     * Executors are joined with the default ", " separator through desc(), and an empty list gives
     * null instead of an empty string.
     */
    fun createEventDetailsVM(eventRawData: TimelineEvent.RawData, passageRawData: TimelinePassage.RawData) =
        EventDetailsVM(
            eventRawData.title,
            passageRawData.executors.takeIf { !it.isEmpty() }?.joinToString(transform = { it.desc() }),
            eventRawData.startDatetime?.let { DateFormatUtils.formatDateOrTimeWithPrefix(appContext, it, true) },
            passageRawData.endDatetime?.let { DateFormatUtils.formatDateOrTimeWithPrefix(appContext, it, true) },
            // Duration is shown only when the event lasted at least a minute
            eventRawData.startDatetime?.let { startDate ->
                if (passageRawData.endDatetime == null) null else {
                    // A negative span, where the end comes before the start, is also under a
                    // minute and yields null.
                    if (passageRawData.endDatetime.time - startDate.time < TimeUnit.MINUTES.toMillis(1)) null else {
                        // yearMonthDayTime also produces seconds and millis, but the formatter
                        // never prints them, so 90 minutes 40 seconds prints as 1 hour 30 minutes.
                        // The formatter is rebuilt on every call.
                        preparePeriodFormatter().print(Period(startDate.time, passageRawData.endDatetime.time, PeriodType.yearMonthDayTime()))
                    }
                }
            }
        )
}
