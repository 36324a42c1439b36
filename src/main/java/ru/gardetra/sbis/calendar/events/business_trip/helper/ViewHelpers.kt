/*
 * Builds the business trip duration label as a spannable: the day count in the given text size, a
 * space widened by a fixed indent, then the days word in medium font size. For durationDays 5, the
 * spans cover 0..1 for the size, 1..2 for the indent, and 2 to the end for the word.
 */
package ru.gardetra.sbis.calendar.events.business_trip.helper

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.Dimension
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize

internal fun formatDuration(context: Context, durationDays: Int, @Dimension daysCountTextSize: Int): Spannable =
    SpannableStringBuilder(durationDays.toString()).apply {
        // The exclusive-exclusive flags keep later appended text from inheriting this size.
        setSpan(AbsoluteSizeSpan(daysCountTextSize), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The indent span covers only the space appended next, from the old length to the new one.
        val space = length
        append(" ")
        setSpan(
            CharIndentSpan(
                indent = context.resources.getDimensionPixelSize(R.dimen.business_trip_days_indent),
                isBefore = false
            ),
            space,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val start = length
        append(context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_business_trip_days_screen_days))
        setSpan(AbsoluteSizeSpan(FontSize.M.getScaleOffDimenPx(context)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
