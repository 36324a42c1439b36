/*
 * Converts vacation balance DTO nodes into a parcelable tree of display rows under a heading. The
 * factory formats the heading from a localized date pattern unless a title is given. It then maps
 * each node and its subtree recursively, indenting each level by one medium padding and rendering
 * the day count as plain or colored text.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

import android.content.Context
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.abs

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto

@Parcelize
internal data class VacationInfo(
    val day: String,
    val list: List<VacationInfoData>
) : Parcelable {
    companion object {
        fun fromVacationBalanceNodeDto(title: String?, date: Date, from: List<VacationBalanceNodeDto>, context: Context): VacationInfo {
            val df = SimpleDateFormat(context.getString(R.string.calendar_design_event_card_vacation_info_at_date), Locale.getDefault())
            val dimenPadding = context.resources.getDimensionPixelSize(R.dimen.calendar_design_standard_padding_medium)
            // Top-level nodes start at level 0, so they get no indent; a null title falls back to
            // the formatted date.
            return VacationInfo(day = title ?: df.format(date), from.map { addNode(dimenPadding, context, it) })
        }

        /**
         * Indent grows by one padding per recursion level: with a 16 px padding, a grandchild gets
         * 32 px.
         */
        private fun addNode(dimenPadding: Int, context: Context, dto: VacationBalanceNodeDto, level: Int = 0): VacationInfoData {
            return VacationInfoData(
                dto.title, formatDaysCount(context, dto), dimenPadding * level,
                if (dto.isPeriod) ItemType.PERIOD else ItemType.DAYS,
                dto.tree.map { addNode(dimenPadding, context, it, level + 1) }
            )
        }

        private fun formatDaysCount(context: Context, dto: VacationBalanceNodeDto): CharSequence {
            // With a limit, the count itself keeps the default color and only the appended limit
            // text gets the label color.
            return if (dto.daysCountLimit != null) {
                val ssb = SpannableStringBuilder()
                ssb.append("${dto.daysCount}")
                val sColor = ForegroundColorSpan(TextColor.LABEL.getValue(context))
                val sStart = ssb.length
                ssb.append(" " + context.getString(R.string.calendar_design_event_card_vacation_time_off_from, dto.daysCountLimit))
                ssb.setSpan(sColor, sStart, ssb.length, SPAN_INCLUSIVE_EXCLUSIVE)
                ssb
            } else if (dto.daysCount < 0) {
                val ssb = SpannableStringBuilder()
                val sColor = ForegroundColorSpan(TextColor.LABEL.getValue(context))
                val sStart = ssb.length
                ssb.append(context.getString(R.string.calendar_design_advance_days, "${abs(dto.daysCount)}"))
                ssb.setSpan(sColor, sStart, ssb.length, SPAN_INCLUSIVE_EXCLUSIVE)
                ssb
            } else {
                "${dto.daysCount}"
            }

        }
    }
}
