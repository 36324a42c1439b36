/*
 * Holds one KPI row: a name, a value, an optional plan, an optional percentage of maximum, and
 * styling flags.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget

import android.content.Context

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant

data class KpiEffectivenessModel(
    val name: String,
    val value: ValueVariant,
    val plan: Double?,
    val percentageOfMaximumValue: Double?,
    val valueIsBold: Boolean,
    private val valueColor: TextColor
) {
    init {
        // This mutates the ValueVariant that was passed in, so money alignment also applies
        // wherever that same instance is used.
        value.alignValueAsMoney = true
    }

    val hasPercentageOfMaximum = percentageOfMaximumValue != null

    /**
     * The string is empty when the percentage is null.
     */
    val percentOfMaximumForShow: String
            get() = percentageOfMaximumValue.toStringWithoutZeroFractionalPart()

    fun getLengthValueWithPercent(context: Context): Int {
        // Counts the characters of the displayed value plus the percent string; a null percentage
        // adds 0.
        return value.toDisplay(context).toString().length + percentageOfMaximumValue?.toStringWithoutZeroFractionalPart().orEmpty().length
    }

    @ColorInt
    fun getValueColor(context: Context): Int = valueColor.getValue(context)

    fun getValueWithStyle(context: Context): CharSequence = value.toDisplay(context)
}
