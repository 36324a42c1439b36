/*
 * Models a half-year period whose bounds come from the half-year helpers applied to any date
 * inside it. Period steps to the next or previous half by passing a date just outside these bounds
 * to createPeriodInstance, and toShow labels the half by its localized name and year.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.model

import android.content.Context
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.motivation.generated.TimeQuantumType
import ru.gardetra.sbis.motivation_screens.features.common.getEndOfHalfYear
import ru.gardetra.sbis.motivation_screens.features.common.getStartOfHalfYear
import ru.gardetra.sbis.motivation_screens.features.common.halfYearsNames

@Parcelize
class HalfYear private constructor(
    override val startDate: Date,
    override val endDate: Date
) : Period() {

    constructor(initialDate: Date) : this(
        startDate = initialDate.getStartOfHalfYear(),
        endDate = initialDate.getEndOfHalfYear()
    )

    override fun createPeriodInstance(initialDate: Date) = HalfYear(initialDate)

    override val controllerType get() = TimeQuantumType.HALF_YEAR

    /**
     * Maps the zero-based Calendar month to a half: January to June (0–5) give 0 and July to
     * December (6–11) give 1, e.g. July is 6 / 6 = 1. The clamp keeps the index within
     * halfYearsNames.
     */
    private val indexOfQuarter
        get() = (startDate.toCalendar().get(Calendar.MONTH) / 6).coerceIn(0, halfYearsNames.lastIndex)

    /**
     * Joins the localized half name, an apostrophe and the year in ONLY_YEAR form, the same layout
     * Quarter uses.
     */
    override fun toShow(context: Context): CharSequence = context.getString(halfYearsNames[indexOfQuarter]) + "'" +
        DateFormatUtils.format(startDate, DateFormatTemplate.ONLY_YEAR)
}
