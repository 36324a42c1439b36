/*
 * Pairs a percentage with its text colour for one quantum cell and turns the number into a percent
 * label.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_by_quantum

import android.content.Context

import kotlin.math.abs

import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_common.R

/**
 * View-объект, описывающий в ячейке норматив показателя для конкретной кваты.
 */
data class Percent(
    val value: Double,
    val color : TextColor
) {

    /**
     * For a value like 12.5 the fraction flag is true, and for 12.0 it is false. The resource unit
     * string is appended after the formatted number.
     */
    fun toShow(context: Context) =
            formatMoney(value, abs(value % 1.0) > 0.0) + context.getString(R.string.motivation_unit_percentage)
}
