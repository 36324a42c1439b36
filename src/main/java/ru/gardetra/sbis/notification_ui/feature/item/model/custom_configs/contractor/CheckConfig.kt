/*
 * Turns a contractor check notification's integer "state" into a coloured status line and attaches
 * that logic to a copy of a parse configuration. getStatus maps the state through
 * CheckState.fromValue and getStyleValues, then builds the NotificationStatus from the chosen
 * string, text colour and scale-off font size.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.CheckState
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.StatusConfig

/**
 * Declared on a nullable receiver, so a null state, like any state not listed, gives null and
 * therefore no status.
 */
private fun CheckState?.getStyleValues(): Pair<Int, StyleColor>? = when (this) {
    CheckState.HAS_VIOLATIONS -> R.string.notification_contractor_has_violations to StyleColor.DANGER
    CheckState.VIOLATIONS_ELIMINATED -> R.string.notification_contractor_violations_eliminated to StyleColor.SUCCESS
    CheckState.NO_VIOLATIONS -> R.string.notification_contractor_no_violations to StyleColor.SUCCESS
    else -> null
}

internal fun getStatus(vm: JsonViewModel, context: Context): NotificationStatus? {
    val checkState = CheckState.fromValue(vm.getAsInt("state"))
    return checkState.getStyleValues()?.let { (statusText, statusColor) ->
        NotificationStatus(
            text = context.getString(statusText),
            textColor = statusColor.getTextColor(context),
            textSize = FontSize.M.getScaleOffDimen(context)
        )
    }
}

/**
 * copy keeps every other field of the receiver, such as the header and main text of the base
 * contractor config, and replaces only statusConfig.
 */
internal fun ParseConfig.toCheckParseConfig(): ParseConfig = copy(
    statusConfig = StatusConfig(
        statusMapper = { vm, context ->
            getStatus(vm, context)
        }
    )
)
