/*
 * Shows a list of date periods as a vertical stack of danger-coloured text lines, one line per
 * period. create builds the indented vertical container once. bind clears it and adds a newly
 * styled text view for each period, so a recycled holder never keeps rows from an earlier item.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.dpToPx

internal class RuleDetailsViewHolder(private val box: LinearLayoutCompat) : RuleViewHolder(box) {

    override fun bind(value: RuleItem) {
        // The adapter creates this holder only for the DETAILS code, which only RuleDetailsItem
        // gets, so the cast holds.
        value as RuleDetailsItem
        box.removeAllViews()
        value.details.forEach {
            SbisTextView(box.context)
                .apply {
                    typeface = TypefaceManager.getRobotoRegularFont(context)
                    textSize = FontSize.M.getScaleOffDimen(context)
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    text = buildString {
                        // Each line starts with the start–end range built from the period's two
                        // dates.
                        append((LocalDate(it.startDate) to LocalDate(it.endDate)).asDateString(false, false, false))
                        // The day count is added only when it is above 1. daysCnt 5 adds ", 5 "
                        // and the localized days word, while daysCnt 1 or 0 leaves the range
                        // alone.
                        if (it.daysCnt > 1) {
                            append(", ")
                            append(it.daysCnt).append(" ").append(box.context.getString(R.string.calendar_design_business_trip_days_screen_days))
                        }
                    }
                    setTextColor(StyleColor.DANGER.getTextColor(box.context))
                }.also {
                    box.addView(it)
                }
        }
    }

    companion object {
        fun create(parent: ViewGroup): RuleDetailsViewHolder {
            val box = LinearLayoutCompat(parent.context).apply {
                // The indent is on the left only: LEFT_PADDING, 24 dp, converted to pixels.
                setPadding(dpToPx(context, LEFT_PADDING), 0, 0, 0)
                orientation = LinearLayoutCompat.VERTICAL
            }
            return RuleDetailsViewHolder(box)
        }
    }
}
