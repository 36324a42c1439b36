/*
 * Builds styled, coloured period labels for the vacation intervals in a schedule list. The sealed
 * base assembles each label in wholePeriodString from three parts: the period text, a day count in
 * parentheses and an optional postfix, each with its own colour. The subclasses change the label
 * only by overriding postfixString, postfixColor and, for planned intervals, the period text.
 * Planned intervals vary by PlanVacationType, while fact intervals always carry the same postfix.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.text.color
import androidx.core.text.inSpans
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.ParentVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType

sealed class VacIntervalDtoUi {

    abstract val dateStart: Date
    abstract val dateEnd: Date
    abstract val daysCnt: Int
    abstract var daysAdvance: Int

    /**
     * For daysCnt 5 this gives "(5)". For 1, 0 or a negative count it gives an empty string, so
     * the label keeps only the space that precedes it.
     */
    private fun getDaysCntString() = if (daysCnt > 1) "($daysCnt)" else ""

    abstract fun postfixString(context: Context): String

    open fun getVacationPeriodString(context: Context): Spannable =
        SpannableStringBuilder("").color(TextColor.DEFAULT.getValue(context)) { append(getPeriodString()) }

    open fun postfixColor(context: Context): Int = TextColor.DEFAULT.getValue(context)

    open fun daysCntColor(context: Context): Int = StyleColor.UNACCENTED.getTextColor(context)

    open fun periodColor(context: Context): Int = TextColor.DEFAULT.getValue(context)

    /**
     * Both Dates are wrapped in joda LocalDate, so only their calendar day reaches the shared
     * asDateString formatter.
     */
    private fun getPeriodString(): String {
        val from = LocalDate(dateStart)
        val to = LocalDate(dateEnd)
        return Pair(from, to).asDateString(false)
    }

    /**
     * The order is fixed: period, then a space, then the day count, then the postfix. The space is
     * appended even when the day count is empty.
     */
    fun wholePeriodString(context: Context): Spannable {
        val builder = SpannableStringBuilder()
            .append(getVacationPeriodString(context))
            .append(" ")
            .color(daysCntColor(context)) { append(getDaysCntString()) }
        val postfix = postfixString(context)
        // An empty postfix adds nothing, not even its leading space; AGREED planned intervals and
        // unlisted types take this path.
        if (postfix.isNotEmpty()) {
            builder.color(postfixColor(context)) {
                append(" ")
                append(postfix)
            }
        }
        return builder
    }

    data class PlanIntervalDtoUi(
        var workId: Long,
        var workUuid: UUID,
        var type: PlanVacationType,
        override var dateStart: Date,
        override var dateEnd: Date,
        override var daysCnt: Int,
        override var daysAdvance: Int,
        val parentPlanInterval: ParentVacationInfoDto?
    ) : VacIntervalDtoUi() {

        override fun getVacationPeriodString(context: Context): Spannable {
            val builder = SpannableStringBuilder()
            // The enterRight icon prefix appears only when parent info is present and the type is
            // ON_AGREEMENT. It is drawn in the icon typeface and label colour and followed by a
            // space.
            if (parentPlanInterval != null && type == PlanVacationType.ON_AGREEMENT) {
                SabyIcon.Icon.enterRight.let {
                    builder.inSpans(
                        CustomTypefaceSpan(it.getTypeface(context)),
                        ForegroundColorSpan(TextColor.LABEL.getValue(context))
                    ) {
                        append(it.symbol)
                        append(" ")
                    }
                }
            }
            // The base period text is appended after the optional icon and keeps its own default
            // colour span.
            builder.append(super.getVacationPeriodString(context))
            return builder
        }

        /**
         * AGREED falls back to the base period colour. Every other type uses the INFO style
         * colour.
         */
        override fun postfixColor(context: Context): Int =
            if (type == PlanVacationType.AGREED) super.periodColor(context)
            else StyleColor.INFO.getTextColor(context)

        override fun postfixString(context: Context): String =
            when (type) {
                PlanVacationType.AGREED -> ""
                PlanVacationType.ON_AGREEMENT -> context.getString(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R.string.schedule_vacation_list_vacation_created_vacation
                )
                PlanVacationType.ON_DELETION -> context.getString(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R.string.schedule_vacation_list_vacation_cancelled_vacation
                )
                else -> ""
            }
    }

    /**
     * A fact interval is keyed by a document id and uuid. It shows the plain period with no icon,
     * plus a fixed postfix in the vacation event icon colour.
     */
    data class FactIntervalDtoUi(
        var docId: Long,
        var docUuid: UUID,
        override var dateStart: Date,
        override var dateEnd: Date,
        override var daysCnt: Int,
        override var daysAdvance: Int
    ) : VacIntervalDtoUi() {

        override fun postfixString(context: Context): String =
            context.getString(R.string.calendar_design_schedule_vacation_fact_vacation)

        override fun postfixColor(context: Context): Int = EventTypeColor.VACATION.getIconColor(context)
    }
}
