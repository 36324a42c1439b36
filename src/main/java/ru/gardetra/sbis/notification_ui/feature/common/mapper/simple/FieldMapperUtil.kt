/*
 * Holds mapper lambdas of the form (JsonViewModel, field) used by the notification parse configs.
 * The first picks an icon from the integer "deviceType". The second reads an icon caption from the
 * "icon" key and falls back to the surveyor icon. The third turns a non-empty message into
 * multi-line details with each line ellipsized.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper.simple

import android.text.SpannableStringBuilder

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.TextFormatUtils
import ru.gardetra.sbis.notification_ui.data.viewmodel.DeviceType
import ru.gardetra.sbis.notification_ui.feature.item.util.parseIconCaption
import ru.gardetra.sbis.notification_ui.util.getIconByDeviceType
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Маппер иконки в зависимости от deviceType.
 */
internal val securityIconMapper: (JsonViewModel, String) -> SabyFontIcon = { jsonViewModel, _ ->
    getIconByDeviceType(DeviceType.fromValue(jsonViewModel.getAsInt("deviceType")))
}

/**
 * Маппер иконки для уведомления из ГИБДД ([NotificationSyncType.TRAFFIC_POLICE_FINE]).
 */
internal val trafficPoliceIconMapper: (JsonViewModel, String) -> SabyFontIcon = { json, _ ->
    json.parseIconCaption("icon") ?: SabyIcon.Icon.surveyor
}

/**
 * Маппер details для уведомления о заявке на неквалифицированную электронную подпись.
 */
internal val unqualifiedDetailsMapper: (JsonViewModel, String) -> CharSequence? = { json, field ->
    json.getAsStringNonEmpty(field)?.let { message ->
        SpannableStringBuilder().apply {
            // Splitting on "\n" keeps empty lines, so "a\n\nb" becomes ["a", "", "b"] and is
            // rebuilt as "a\n\nb", with blank lines in the middle preserved.
            message.split("\n").forEach { line ->
                if (isNotEmpty()) {
                    // A separator is added only once the builder holds text, so a leading empty
                    // line, as in "\na", adds nothing and the result is "a".
                    append("\n")
                }
                if (line.isNotEmpty()) {
                    // Each line is ellipsized on its own, so one long line cannot hide the lines
                    // after it.
                    append(TextFormatUtils.ellipsize(line))
                }
            }
        }
    }
}
