/*
 * Holds a maximum value together with a Percent and exposes that percent's colour and number. It
 * also builds a text label for the current progress.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance

import android.content.Context

import kotlin.math.abs

import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.motivation_common.kpi.ValueVariant
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.performance_by_quantum.Percent

/**
 * View-объект, описывающий в ячейке список показателей.
 */
data class Progress(
    val maxValue: ValueVariant,
    private val currentProgress: Percent
) {

    /** Цвет основного значения. */
    val color : TextColor get() = currentProgress.color

    /** Значение мотивации. */
    val value get() = currentProgress.value

    /**
     * Builds a label such as "75" or "12.5" followed by the percent unit from resources. The
     * second formatMoney argument says whether the value has a fractional part.
     */
    fun getCurrentProgressAsString(context: Context) : String {
        // The remainder keeps the sign of the value, so abs is needed. For example, -12.5 % 1.0
        // gives -0.5, whose abs is above 0, so the result is true, while 75.0 gives false.
        val valueFractional = abs(currentProgress.value % 1.0) > 0.0
        return formatMoney(currentProgress.value, valueFractional) + context.getString(R.string.motivation_unit_percentage)
    }

}
