/*
 * Builds the template config for scheduled client events. A shared base config reads the
 * contractor name as main text, turns startTime into a header date, builds details from the theme
 * plus an optional count tail, and adds a comment mapper. getEventConfigBySyncType copies that
 * base and adds a category title resource chosen by sync type. The private JsonViewModel
 * extensions are passed as function references, so they run later against each notification's data
 * with a Context.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.StringRes
import java.util.Date
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderDateParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.util.TextWithTailSingleLineSpan

/**
 * Keys looked up in the notification's JSON data.
 */
private const val CONTRACTOR_NAME_KEY = "contractorName"
private const val START_TIME_KEY = "startTime"
private const val THEME_COUNT_KEY = "themeCount"
private const val THEME_KEY = "theme"

/**
 * The startTime value goes through parseStartTimeTitle below, which makes a localized header
 * string from it.
 */
private val headerDateParseConfig = HeaderDateParseConfig(
    headerDateKey = START_TIME_KEY,
    headerDateMapper = JsonViewModel::parseStartTimeTitle,
    headerDateColorAttr = RDesign.attr.primaryTextColor
)

/**
 * Details are capped to the short-text line count resource and built by parseDetails.
 */
private val detailsParseConfig = DetailsParseConfig(
    detailsTextMapper = JsonViewModel::parseDetails,
    detailsMaxLineRes = R.integer.notification_ui_list_item_short_text_lines_count,
    detailsColorAttr = RDesign.attr.unaccentedTextColor,
)

/**
 * Base config shared by all event sync types; only getEventConfigBySyncType exposes it, always
 * through a copy.
 */
private val eventConfig = TemplateConfig(
    parseConfig = ParseConfig(
        headerParseConfig = HeaderParseConfig(
            headerColorAttr = RDesign.attr.unaccentedTextColor,
        ),
        headerDateParseConfig = headerDateParseConfig,
        mainTextParseConfig = MainTextParseConfig(
            mainTextKey = CONTRACTOR_NAME_KEY,
        ),
        detailsParseConfig = detailsParseConfig,
        commentConfig = CommentConfig(
            commentTextMapper = JsonViewModel::parseComment,
        ),
    )
)

/**
 * Returns null when there is no theme. When themeCount is above 1, the theme text is wrapped in a
 * SpannableStringBuilder whose whole length carries a TextWithTailSingleLineSpan holding ", " plus
 * the formatted count. With themeCount 0, 1 or missing, the plain theme string is returned
 * unchanged.
 */
private fun JsonViewModel.parseDetails(context: Context): CharSequence? {
    val themePostfix = parseThemeCountPostfix(context)?.let { ", $it" }
    return getAsString(THEME_KEY)?.let {
        if (!themePostfix.isNullOrEmpty()) {
            SpannableStringBuilder(it).apply {
                setSpan(TextWithTailSingleLineSpan(themePostfix), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            it
        }
    }
}

/**
 * Tries a full date-time parse first and falls back to a date-only parse. If both fail, or the key
 * is missing or empty, the result is null. If parseDate succeeds but formatStartDateTime returns
 * null, the elvis also falls through to the date-only parse.
 */
private fun JsonViewModel.parseStartTimeTitle(context: Context): String? =
    getAsStringNonEmpty(START_TIME_KEY)?.let { startTime ->
        NotificationDateUtil.parseDate(startTime)?.let { date ->
            formatStartDateTime(date, context)
        } ?: NotificationDateUtil.parseDateWithoutTime(startTime)?.let { date ->
            formatStartDate(date, context)
        }
    }

/**
 * Picks a pattern resource for dates without time. The order of checks matters: a date that is
 * today is also this year, so isToday must come first.
 */
private fun formatStartDate(date: Date, context: Context): String? =
    DateFormatUtils.format(
        date,
        context.getString(
            when {
                // Only this branch uses a resource specific to scheduled events; the other two
                // share the general event patterns.
                BaseDateUtils.isToday(date)    -> R.string.notification_list_sheduled_event_start_today_title
                BaseDateUtils.isThisYear(date) -> R.string.notification_list_event_start_this_year_without_time_date_format
                else                           -> R.string.notification_list_event_start_without_time_date_format
            }
        )
    )

/**
 * Same choice of pattern as formatStartDate, but with patterns for values that include a time.
 */
private fun formatStartDateTime(date: Date, context: Context): String? =
    DateFormatUtils.format(
        date,
        context.getString(
            when {
                BaseDateUtils.isToday(date)    -> R.string.notification_list_event_start_today_short_date_format
                BaseDateUtils.isThisYear(date) -> R.string.notification_list_event_start_this_year_date_format
                else                           -> R.string.notification_list_event_start_date_format
            }
        )
    )

/**
 * Only the four client sync types get a title resource; any other type yields null.
 */
@StringRes
private fun getCategoryTitle(syncType: NotificationSyncType) = when(syncType) {
    NotificationSyncType.CLIENT_CALL  -> R.string.notification_status_title_client_call
    NotificationSyncType.CLIENT_MEET  -> R.string.notification_status_title_client_meet
    NotificationSyncType.CLIENT_EVENT -> R.string.notification_status_title_client_event
    NotificationSyncType.CLIENT_WRITE -> R.string.notification_status_title_client_write
    else                              -> null
}

/**
 * with(eventConfig) lets copy and parseConfig refer to the shared base. A new config with
 * categoryTitleRes set is returned, and the base itself is left as it is.
 */
internal fun getEventConfigBySyncType(syncType: NotificationSyncType): TemplateConfig = with(eventConfig) {
    val categoryTitle = getCategoryTitle(syncType)
    copy(parseConfig = parseConfig.copy(categoryTitleRes = categoryTitle))
}

/**
 * A missing themeCount reads as 0. Only counts above 1 produce text: 1 gives null, while 4 formats
 * the count-prefix resource with 4 as its argument.
 */
private fun JsonViewModel.parseThemeCountPostfix(context: Context): String? =
    getAsInt(THEME_COUNT_KEY, 0).takeIf { it > 1 }?.run {
        context.getString(R.string.notification_text_list_single_line_count_prefix, this)
    }
