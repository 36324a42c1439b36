/*
 * Models a calendar-quarter period built from any date inside it through the quarter helpers.
 * Period reuses createPeriodInstance to step between quarters, and toShow labels a quarter by its
 * localized name and year.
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
import ru.gardetra.sbis.motivation_screens.features.common.getEndOfQuarter
import ru.gardetra.sbis.motivation_screens.features.common.getStartOfQuarter
import ru.gardetra.sbis.motivation_screens.features.common.quartersNames

@Parcelize
class Quarter private constructor(
    override val startDate: Date,
    override val endDate: Date
) : Period() {

    constructor(initialDate: Date) : this(
        startDate = initialDate.getStartOfQuarter(),
        endDate = initialDate.getEndOfQuarter()
    )

    override fun createPeriodInstance(initialDate: Date) = Quarter(initialDate)

    override val controllerType get() = TimeQuantumType.QUARTER

    /**
     * Integer division of the zero-based Calendar month by three gives the quarter: May is month
     * 4, so 4 / 3 = 1, and December is 11 / 3 = 3. The clamp keeps the index within quartersNames.
     */
    private val indexOfQuarter
        get() = (startDate.toCalendar().get(Calendar.MONTH) / 3).coerceIn(0, quartersNames.lastIndex)

    /**
     * Output is the localized quarter name, an apostrophe, then the year in ONLY_YEAR form, the
     * same layout HalfYear uses.
     */
    override fun toShow(context: Context): CharSequence = context.getString(quartersNames[indexOfQuarter]) + "'" +
        DateFormatUtils.format(startDate, DateFormatTemplate.ONLY_YEAR)
}
