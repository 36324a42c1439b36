/*
 * Builds the styled date text for a template list item header from a JSON view model. map first
 * asks getFormattedDate, which reads a non-empty string by the configured key (or "headerDate"
 * when the key is null), parses it and formats it as a date or time with a prefix. Only if that
 * gives null does map call the config's headerDateMapper. The size and color, with their defaults,
 * are then passed to the model's parse helpers under the size and color keys.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.util.parseFontSize
import ru.gardetra.sbis.notification_ui.feature.item.util.parseTextColor
import timber.log.Timber

private const val HEADER_DATE_KEY = "headerDate"

private const val HEADER_DATE_COLOR_KEY = "headerDateColor"

private const val HEADER_DATE_SIZE_KEY = "headerDateSize"

class HeaderDateMapper {

    private fun getFormattedDate(
        vm: JsonViewModel,
        config: HeaderDateParseConfig,
        context: Context
    ): String? {
        // Any exception from reading, parsing or formatting is logged at info level and becomes
        // null, so map falls back to the mapper instead of failing.
        return try {
            val key = config.headerDateKey ?: HEADER_DATE_KEY
            vm.getAsStringNonEmpty(key)?.let { NotificationDateUtil.parseDateByExtendedTemplateList(it) }
                ?.run { DateFormatUtils.formatDateOrTimeWithPrefix(context, this, false) }
        } catch (exception: Exception) {
            Timber.i(exception)
            null
        }
    }

    fun map(
        context: Context,
        vm: JsonViewModel,
        config: HeaderDateParseConfig,
        size: FontSize = FontSize.M,
        @AttrRes color: Int = config.headerDateColorAttr,
    ): CustomizableTextVM? {
        // When neither parsing nor the mapper gives text, map returns null and no header date is
        // built.
        val value = getFormattedDate(vm, config, context) ?: config.headerDateMapper?.invoke(vm, context)
        return value?.let {
            CustomizableTextVM(
                text = it,
                size = vm.parseFontSize(size, HEADER_DATE_SIZE_KEY),
                color = vm.parseTextColor(color, HEADER_DATE_COLOR_KEY)
            )
        }
    }
}
