/*
 * Renders two violation counts as colored text: the count affecting timesheet totals in the danger
 * color and the total count in the unaccented color, separated by a bar when both are positive.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Данные значения нарушений
 */
@Parcelize
class ItemDurationViolation(
    /** Нарушения, влияющие на итоги табеля */
    private val withConsequences: Int,
    /** Нарушения на экранном времени сотрудника */
    private val all: Int,
) : ItemDurationValue {

    /**
     * Records the builder length before appending so the span covers exactly the new text;
     * inclusive-exclusive means text later inserted at its start takes the color, while text added
     * at its end does not.
     */
    private fun SpannableStringBuilder.appendColored(text: CharSequence, @ColorInt color: Int) {
        val span = ForegroundColorSpan(color)
        val from = length
        append(text)
        setSpan(span, from, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    override fun toSpannable(context: Context): Spannable {
        val danger = StyleColor.DANGER.getTextColor(context)
        val unaccented = StyleColor.UNACCENTED.getTextColor(context)
        return SpannableStringBuilder()
            .let {
                val hasWithConsequences = withConsequences > 0
                val hasAll = all > 0
                // Zero or negative counts are dropped: 2 and 5 give "2 | 5", 0 and 5 give "5", and
                // 0 and 0 give an empty builder.
                when {
                    hasWithConsequences && hasAll -> {
                        it.appendColored(withConsequences.toString(), danger)
                        it.appendColored(" | ", SeparatorColor.UNACCENTED.getValue(context))
                        it.appendColored(all.toString(), unaccented)
                    }
                    hasWithConsequences -> it.appendColored(withConsequences.toString(), danger)
                    hasAll -> it.appendColored(all.toString(), unaccented)
                }
                it
            }
    }
}
