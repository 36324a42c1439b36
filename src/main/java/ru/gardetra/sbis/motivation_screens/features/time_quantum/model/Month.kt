/*
 * Models a calendar-month period: the public constructor snaps any date to the month's start and
 * end, and createPeriodInstance lets Period step to the neighbouring month.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.model

import android.content.Context
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.motivation.generated.TimeQuantumType
import ru.gardetra.sbis.motivation_screens.features.common.getEndOfMonth
import ru.gardetra.sbis.motivation_screens.features.common.getStartOfMonth

@Parcelize
class Month private constructor(
    override val startDate: Date,
    override val endDate: Date
) : Period() {

    /**
     * Every public instance passes through the month helpers, so two Months built from different
     * days of one month have the same bounds and are equal.
     */
    constructor(initialDate: Date) : this(
        startDate = initialDate.getStartOfMonth(),
        endDate = initialDate.getEndOfMonth()
    )

    override fun createPeriodInstance(initialDate: Date) = Month(initialDate)

    override val controllerType get() = TimeQuantumType.MONTH

    /**
     * Capitalizes only the first character, since the formatted month name may start in lower
     * case.
     */
    override fun toShow(context: Context): CharSequence =
        DateFormatUtils.format(startDate, DateFormatTemplate.MONTH_WITH_SHORT_YEAR).replaceFirstChar { it.titlecaseChar() }
}
