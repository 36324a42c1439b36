/*
 * Holds the settings for parsing each section of a notification template. These sections are the
 * header, header date, main text, details, logo, comment, currency, status and buttons. Every
 * section config has a default value, so a caller passes only the parts that differ for its
 * notification category. The optional state transformer and toolbar mapper are null unless given,
 * and attachments are enabled unless withAttachments is set to false.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyConfig
import ru.gardetra.sbis.notification_ui.feature.item.model.template.StateVM

/**
 * Конфигурация парсинга -- является набором настроек для парсинга различных частей шаблона.
 */
internal data class ParseConfig(
    @StringRes val categoryTitleRes: Int? = null,
    val headerParseConfig: HeaderParseConfig = HeaderParseConfig(),
    val headerDateParseConfig: HeaderDateParseConfig = HeaderDateParseConfig(),
    val mainTextParseConfig: MainTextParseConfig = MainTextParseConfig(),
    val detailsParseConfig: DetailsParseConfig = DetailsParseConfig(),
    val logoParseConfig: LogoParseConfig = LogoParseConfig(),
    val commentConfig: CommentConfig = CommentConfig(),
    val currencyConfig: CurrencyConfig = CurrencyConfig(),
    val statusConfig: StatusConfig = StatusConfig(),
    val buttonParseConfig: ButtonParseConfig = ButtonParseConfig(),
    val stateTransformer: ((context: Context, vm: JsonViewModel, state: StateVM) -> StateVM?)? = null,
    val toolbarMapper: ((JsonViewModel, Context) -> NotificationCardToolbarVM)? = null,
    val withAttachments:Boolean=true
)

// Маркеры-константы основных ключей, используемые в шаблонах уведомлений.
private const val HEADER_DATE_KEY: String = "headerDate"
/**
 * These private constants are the JSON field names for the main text, the details and the header
 * of a template.
 */
private const val TEXT_KEY: String = "text"
private const val DETAILS_KEY: String = "details"
private const val HEADER_KEY: String = "header"
