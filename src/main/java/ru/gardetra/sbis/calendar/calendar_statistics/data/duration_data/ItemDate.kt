/*
 * Formats one calendar day for display as the day number, a space and the month's short declined
 * lowercase name from a resource array.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.design.R

/**
 * Значение поля для дня. Преобразуется к словосочетанию вида [день] [месяц]
 */
@Parcelize
data class ItemDate(
    private val date: LocalDate
) : ItemDurationValue {

    /**
     * Joda months run 1 to 12, so 5 March reads array element 2.
     */
    override fun toSpannable(context: Context): Spannable {
        return SpannableStringBuilder()
            .append(date.dayOfMonth.toString())
            .append(" ")
            .append(
                context.resources.getStringArray(
                    R.array
                        .design_months_short_names_lower_case_without_dot_with_declension
                )[date.monthOfYear - 1]
            )
    }
}
