package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import java.util.Date

import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils

/**
 * Отформатировать дату с учетом года.
 *
 * Для текущего года (если не требуется всегда отображать год) выдаем дату без года.
 *
 * Иначе - дату в формате день.месяц.короткий-год.
 *
 * @param isDateWithYearAlways True, если дату следует всегда отображаеть с годом.
 */
internal fun Date.formatByCurrentYear(isDateWithYearAlways: Boolean): String {
    // The year is dropped only for a date in the current year when isDateWithYearAlways is false.
    // A date from any other year always gets the short year.
    return DateFormatUtils.format(this, if (BaseDateUtils.isThisYear(this) && !isDateWithYearAlways) {
        DateFormatTemplate.DATE_WITHOUT_YEAR
    } else {
        DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
    })
}
