/*
 * Formats timeline dates by passing a year-dependent formatter two templates, one without the year
 * and one with a short year and time. It can also wrap the result into the start-datetime string
 * resource.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import java.util.Date
import java.util.Locale

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.FormatPart
import ru.gardetra.sbis.common.util.dateperiod.formatMonthShortGenitive
import ru.gardetra.sbis.edo.timeline.R

/**
 * For a Russian default locale, the 'M' part is replaced by the short genitive month name from
 * resources. Other locales use the templates unchanged.
 */
internal fun Date.format(resourceProvider: ResourceProvider): String? =
    if (Locale.getDefault().language == "ru") DateFormatUtils.formatDateWithCustomPartDependingOnYear(
        this,
        DateFormatTemplate.WITHOUT_YEAR,
        DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR,
        FormatPart('M', formatMonthShortGenitive(this, resourceProvider))
    )
    else DateFormatUtils.formatDateDependingOnYear(
        this,
        DateFormatTemplate.WITHOUT_YEAR,
        DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR
    )

/**
 * A null formatted date stays null; otherwise String.format inserts it into the start template.
 */
internal fun Date.formatAsStartDatetime(resourceProvider: ResourceProvider): String? =
    format(resourceProvider)?.let { formatedDate ->
        String.format(resourceProvider.getString(R.string.edotimeline_event_start_datetime_template), formatedDate)
    }
