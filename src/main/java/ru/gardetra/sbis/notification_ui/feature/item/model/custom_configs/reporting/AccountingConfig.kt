/*
 * Builds the two template configurations for accounting notifications and hands out one of them on
 * request. Both start from one shared parse config that reads the main text from "mainText", the
 * details from "organizationName" in an unaccented color, and formats sums with a rounded money
 * formatter. The list variant then swaps in a document logo, the contrast comment style and a
 * status line. The card variant swaps in a fixed header, a logo config built from false, the same
 * comment style and a toolbar mapper. The header, status and toolbar mappers ignore the model, so
 * their titles depend only on the localized resources. All these values are top-level properties,
 * created once when the file is first used and shared afterwards.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.reporting

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.CommentConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.HeaderParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.MainTextParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.StatusConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.RoundedMoneyFormatter
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Ключ для получения основного контента из [JsonViewModel]
 */
private const val MAIN_TEXT_KEY = "mainText"

/**
 * Маппер данных тулбара детальной карточки в [NotificationCardToolbarVM]
 */
@Suppress("UnusedParameter")
private val toolbarMapper: (JsonViewModel, Context) -> NotificationCardToolbarVM = { _: JsonViewModel, context: Context ->
    NotificationCardToolbarVM(
        title = context.getString(R.string.notification_list_accounting_need_to_execute_toolbar_title),
        icon = SabyIcon.Icon.tFDocument
    )
}

/**
 * Конфиг заголовка
 */
private val headerParseConfig = HeaderParseConfig(
    headerTextMapper = { _, context ->
        context.getString(R.string.notification_list_accounting_need_to_execute_title)
    }
)

/**
 * Конфиг логотипа
 */
private val logoParseConfig = LogoParseConfig(
    defaultIcon = SabyIcon.Icon.tFDocument,
    defaultIconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.fns_icon_color)
)

/**
 * Конфиг статуса
 */
private val statusMapper: (JsonViewModel, Context) -> NotificationStatus = { _, context ->
    createStatusVM(
        context = context,
        titleRes = R.string.notification_list_accounting_need_to_execute_title,
        titleColor = StyleColor.UNACCENTED.getTextColor(context),
        null,
    )
}

/**
 * Конфиг форматирования сумм
 */
private val currencyConfig = CurrencyConfig(
    currencyFormatterProvider = { _, _ -> RoundedMoneyFormatter() }
)

/**
 * Конфиг парсинга с базовыми ключами [JsonViewModel] для списка нотификаций
 */
private val parseConfig = ParseConfig(
    mainTextParseConfig = MainTextParseConfig(
        mainTextKey = MAIN_TEXT_KEY,
    ),
    detailsParseConfig = DetailsParseConfig(
        detailsKey = "organizationName",
        detailsColorAttr = ru.gardetra.sbis.design.R.attr.unaccentedTextColor
    ),
    logoParseConfig = LogoParseConfig(
        iconColorAttrKey = "EoColor"
    ),
    currencyConfig = currencyConfig
)

/**
 * Конфиг комментария
 */
private val commentConfig = CommentConfig(
    textColorAttr = ru.gardetra.sbis.design.R.attr.labelContrastTextColor,
    backgroundColor = StyleColor.UNACCENTED.backgroundColor
)

/**
 * Конфиг для шаблона нотификации универсального чтения в списке
 */
private val accountingListConfig = TemplateConfig(
    parseConfig = parseConfig.copy(
        logoParseConfig = logoParseConfig,
        commentConfig = commentConfig,
        statusConfig = StatusConfig(statusMapper = statusMapper)
    ),
)

/**
 * Конфиг для шаблона нотификации универсального чтения в детальной кард вью
 */
private val accountingCardConfig = TemplateConfig(
    parseConfig = parseConfig.copy(
        headerParseConfig = headerParseConfig,
        logoParseConfig = LogoParseConfig(false),
        commentConfig = commentConfig,
        toolbarMapper = toolbarMapper
    ),
)

/**
 * [TemplateConfig] для уведомлений универсального чтения
 * @param isSingleMode true, если форма отображения - детальная кард вью, false для списка и ленты
 * @return [TemplateConfig] для уведомлений универсального чтения
 */
internal fun getAccountingConfig(isSingleMode: Boolean): TemplateConfig {
    // No new config is built here: each call returns one of the same two prebuilt instances, so
    // callers must not expect a fresh object per notification. For example,
    // getAccountingConfig(true) gives the card variant with the fixed header and toolbar but no
    // status, while getAccountingConfig(false), used for the list and the feed, gives the variant
    // with a status line but without the header and toolbar mappers.
    return if (isSingleMode) accountingCardConfig else accountingListConfig
}
