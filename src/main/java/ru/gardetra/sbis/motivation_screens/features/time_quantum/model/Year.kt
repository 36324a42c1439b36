/*
 * Models a calendar-year period whose bounds come from the start-of-year and end-of-year helpers
 * applied to any date in it. Period steps to the next or previous year by passing a date just past
 * these bounds to createPeriodInstance.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.model

import android.content.Context
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.motivation.generated.TimeQuantumType
import ru.gardetra.sbis.motivation_screens.features.common.getEndOfYear
import ru.gardetra.sbis.motivation_screens.features.common.getStartOfYear

@Parcelize
class Year private constructor(
    override val startDate: Date,
    override val endDate: Date
) : Period() {

    constructor(initialDate: Date) : this(
        startDate = initialDate.getStartOfYear(),
        endDate = initialDate.getEndOfYear()
    )

    override fun createPeriodInstance(initialDate: Date) = Year(initialDate)

    override val controllerType get() = TimeQuantumType.YEAR

    /**
     * Shows only the year, so the label has no month or part name.
     */
    override fun toShow(context: Context): CharSequence = DateFormatUtils.format(startDate, DateFormatTemplate.ONLY_YEAR)
}
