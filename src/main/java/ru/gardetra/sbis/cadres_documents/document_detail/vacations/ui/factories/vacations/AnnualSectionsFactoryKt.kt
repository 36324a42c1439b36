/*
 * Turns a list of working-day periods into one localized string. formatWorkingDaysPeriodText
 * renders each Period with formatSinglePeriod, joins the results with commas and passes them as
 * the single argument of a resource string. formatSinglePeriod picks the shortest form by
 * comparing the two dates, and shortGenitive renders one date as the day, the short genitive month
 * and, when asked, a short year.
 */
@file:JvmName("AnnualSectionsFactoryKt")

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import org.joda.time.LocalDate
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.additional.appendSpace
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.utils.needShowYear
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.formatMonthShortGenitive
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.personal_documents_common.R

/**
 * Three cases: the same day gives one date; the same month and year gives the start day number
 * alone plus the full end date (3 to 10 of one month becomes "3" and "10 month"); anything else
 * gives two full dates. needShowYear is computed once and applies to both dates.
 */
private fun Period.formatSinglePeriod(resourceProvider: ResourceProvider): String {
    val (start, end) = this
    val needShowYear = needShowYear(start, end)
    return when {
        start == end -> {
            start.shortGenitive(resourceProvider, needShowYear)
        }
        start.year == end.year && start.monthOfYear == end.monthOfYear -> resourceProvider.getString(
                R.string.my_documents_duration_period,
                start.dayOfMonth.toString(),
                end.shortGenitive(resourceProvider, needShowYear)
        )
        else -> resourceProvider.getString(
                R.string.my_documents_duration_period,
                start.shortGenitive(resourceProvider, needShowYear),
                end.shortGenitive(resourceProvider, needShowYear)
        )
    }
}

internal fun List<Period>.formatWorkingDaysPeriodText(resourceProvider: ResourceProvider): SbisString =
    if (isEmpty()) {
        // An empty list yields EMPTY rather than the resource string with an empty argument.
        PlatformSbisString.EMPTY
    } else {
        map { period ->
            period.formatSinglePeriod(resourceProvider)
        }.joinToString(", ").let {
            PlatformSbisString.ResWithArgs(
                ru.gardetra.sbis.cadres_documents.R.string.cadres_documents_vacations_annual_working_day,
                arrayOf(it)
            )
        }
    }

private fun LocalDate.shortGenitive(
    resourceProvider: ResourceProvider,
    needShowYear: Boolean = false,
): String = buildString {
    // Appends the day, a space and the month; the short year follows the month directly, with no
    // separator added here.
    append(dayOfMonth)
    appendSpace()

    val month = formatMonthShortGenitive(toDate(), resourceProvider)
    append(month)

    if (needShowYear) {
        DateFormatUtils.format(toDate(), DateFormatTemplate.ONLY_SHORT_YEAR).let(::append)
    }
}
