/*
 * Configures online form notifications, reading the header from "formTitle", the main text from
 * "companyName" and the details from "mainText". The "money" field controls both the status badge
 * and the sum. Above zero, the notification shows an interested status and the formatted sum. At
 * exactly zero, it shows a rejected status and no sum. Below zero, it shows neither. A card can be
 * opened only when the view model has a webUrl.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.StatusConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyFormatter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.notification_ui.R as NotificationR

/**
 * Worked example: money 1500.0 gives the interested status with the success color and yes icon,
 * 0.0 gives the rejected status with the danger color, and -5.0 gives null, so no status is shown.
 */
private val statusMapper = { json: JsonViewModel, context: Context ->
    val money = json.getAsDouble("money")
    when {
        money > 0.0 -> createStatusVM(
            context,
            NotificationR.string.notification_list_online_form_interested_btn,
            StyleColor.SUCCESS.getTextColor(context),
            SabyIcon.Icon.yes
        )
        money == 0.0 -> createStatusVM(
            context,
            NotificationR.string.notification_list_online_form_rejected_btn,
            StyleColor.DANGER.getTextColor(context),
            SabyIcon.Icon.unsuccess
        )
        else -> null
    }
}

private val headerParseConfig = HeaderParseConfig(
    headerKey = HEADER_KEY,
    headerColorAttr = R.attr.secondaryTextColor
)
/**
 * The formatter ignores its first two inputs and formats model.value by rounding. canShowSum uses
 * the same money > 0.0 test as the status, so a sum appears only beside the interested status.
 */
private val currencyConfig = CurrencyConfig(
    currencyFormatterProvider = { _, _ ->
        CurrencyFormatter { _, model -> FormatCurrencyUtil.formatRoundingCurrency(model.value, false) }
    },
    canShowSum = { json -> json.getAsDouble("money") > 0.0 }
)
private val onlineFormParseConfig = ParseConfig(
    headerParseConfig = headerParseConfig,
    mainTextParseConfig = MainTextParseConfig(mainTextKey = MAIN_TEXT_KEY),
    detailsParseConfig = DetailsParseConfig(detailsKey = DETAILS_KEY),
    currencyConfig = currencyConfig,
    statusConfig = StatusConfig(statusMapper = statusMapper)
)
/**
 * These are const vals, so they are inlined at compile time and can be referenced above their
 * declarations.
 */
private const val HEADER_KEY = "formTitle"
private const val MAIN_TEXT_KEY = "companyName"
/**
 * The details come from the "mainText" key, while the main text is the company name.
 */
private const val DETAILS_KEY = "mainText"

/**
 * Конфигурация онлайн-форм
 */
internal val onlineFormConfig = TemplateConfig(
    parseConfig = onlineFormParseConfig,
    canOpenCard = { vm, _ -> vm.webUrl != null }
)
