/*
 * Models a single-day period: the public constructor widens any instant to the start and end of
 * its day, and Period uses createPeriodInstance to step to neighbouring days. toShow renders the
 * date followed by a separately styled weekday.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.model

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.motivation.generated.TimeQuantumType
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.getDateWithEndOfDay
import ru.gardetra.sbis.motivation_screens.features.common.getDateWithStartOfDay

@Parcelize
class Day private constructor(
    override val startDate: Date,
    override val endDate: Date
) : Period() {

    constructor(initialDate: Date) : this(
        startDate = initialDate.toCalendar().getDateWithStartOfDay(),
        endDate = initialDate.toCalendar().getDateWithEndOfDay()
    )

    override fun createPeriodInstance(initialDate: Date) = Day(initialDate)

    override val controllerType get() = TimeQuantumType.DAY

    /**
     * Only the weekday gets the MotivationDayOfWeek text appearance, because the span is attached
     * to the text added by the last append and not to the date or the space before it.
     */
    override fun toShow(context: Context): CharSequence = SpannableStringBuilder(DateFormatUtils.format(startDate, "d MMMM''yy"))
        .append(' ')
        .append(DateFormatUtils.format(startDate, "E"), TextAppearanceSpan(context, R.style.MotivationDayOfWeek), 33)
}
