/*
 * Fills scheduled-event notification view models from a JsonViewModel on top of the base
 * notification mapping. mapViewModel runs super.mapViewModel first and then sets the start-time
 * title, contractor name, theme count postfix, theme, comment and click action. The private
 * helpers each read one JSON key, or one pair of keys, and return null when the source value is
 * missing or can't be parsed. Order matters: the postfix is computed before the theme, because the
 * theme gets a trailing comma only when a postfix exists. The click action is built last, from the
 * vm's webUrl.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.scheduled

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import java.util.Date

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.scheduled.BaseScheduledEventNotificationVM
import ru.gardetra.sbis.notification.util.NotificationDateUtil

/**
 * Базовый класс преобразователй ViewModel уведолмений с событим.
 *
 * @param <T> Тип ViewModel уведомления
 */
abstract class BaseScheduledEventNotificationVMMapper<T : BaseScheduledEventNotificationVM>(
    context: Context,
    type: NotificationSyncType,
    isRead: Boolean,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<T>(context, type, isRead) {

    /**
     * Returns null when getAsStringNonEmpty gives no "comment"; otherwise builds the message icon
     * glyph and a space, styled as an icon, followed by the unstyled comment text.
     */
    private fun formatComment(model: JsonViewModel): Spannable? {
        val comment = model.getAsStringNonEmpty("comment")
                ?: return null
        val text = SpannableStringBuilder()
        text.append("${SbisMobileIcon.Icon.smi_message.character} ")
        // Both spans end at the current length, so they cover only the icon and space; with
        // EXCLUSIVE_EXCLUSIVE, the comment appended afterwards does not inherit the typeface or
        // colour.
        text.setSpan(
            CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(mContext)),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(mContext)),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.append(comment)
        return text
    }

    /**
     * Used for date-only start values: today gives a fixed title with no date, otherwise the
     * pattern includes the year only when the date is outside the current year.
     */
    private fun formatStartDate(dateOfStart: Date): String? {
        if (BaseDateUtils.isToday(dateOfStart)) {
            return mContext.getString(R.string.notification_list_sheduled_event_start_today_title)
        }

        val formatSource = mContext.getString(
            if (BaseDateUtils.isThisYear(dateOfStart)) {
                R.string.notification_list_event_start_this_year_without_time_date_format
            } else {
                R.string.notification_list_event_start_without_time_date_format
            })
        return DateFormatUtils.format(dateOfStart, formatSource)
    }

    /**
     * Used for start values that carry a time: the pattern is chosen in the order today, then this
     * year, then any other date.
     */
    private fun formatStartDateTime(dateOfStart: Date): String? {
        val formatSource = mContext.getString(
            when {
                BaseDateUtils.isToday(dateOfStart) -> {
                    R.string.notification_list_event_start_today_short_date_format
                }
                BaseDateUtils.isThisYear(dateOfStart) -> {
                    R.string.notification_list_event_start_this_year_date_format
                }
                else -> {
                    R.string.notification_list_event_start_date_format
                }
            }
        )
        return DateFormatUtils.format(dateOfStart, formatSource)
    }

    /**
     * No webUrl means a null click action rather than a Runnable that does nothing.
     */
    private fun generateClickAction(vm: BaseScheduledEventNotificationVM): Runnable? {
        return vm.webUrl?.let { url ->
            Runnable { docWebViewerFeature.showDocumentLink(mContext, null, url) }
        }
    }

    private fun parseStartTimeTitle(model: JsonViewModel): String? {
        val startValue = model.getAsStringNonEmpty("startTime")
                ?: return null

        // The full date-time parse is tried first and the date-only parse only if it returns null;
        // if both fail, the start-time title stays null.
        return NotificationDateUtil.parseDate(startValue)?.let {
            formatStartDateTime(it)
        } ?: NotificationDateUtil.parseDateWithoutTime(startValue)?.let {
            formatStartDate(it)
        }
    }

    /**
     * "themeCount" defaults to 0, and the postfix appears only above 1: a count of 3 gives the
     * formatted string with 3, while 0, 1 or a missing key gives null.
     */
    private fun parseThemeCountPostfix(model: JsonViewModel): String? =
        model.getAsInt("themeCount", 0).takeIf { it > 1 }?.let {
            mContext.getString(R.string.notification_text_list_single_line_count_prefix, it)
        }

    public override fun mapViewModel(vm: T, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.startTime = parseStartTimeTitle(model)
        vm.contractorName = model.getAsString("contractorName")
        vm.themeCountPostfix = parseThemeCountPostfix(model)
        var theme = model.getAsString("theme")
        // For example, theme "X" with themeCount 3 becomes "X,", while themeCount 1 leaves "X"; a
        // null theme stays null.
        if (theme != null && !vm.themeCountPostfix.isNullOrEmpty()) {
            theme += ","
        }
        vm.theme = theme
        vm.comment = formatComment(model)
        // Built after super.mapViewModel, so it uses whatever webUrl the vm holds at this point.
        vm.clickAction = generateClickAction(vm)
    }
}
