package ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.IconSize

/** По умолчанию ключ, по которому в json сумма. */
public const val SUM_KEY = "money"

/** По умолчанию ключ, по которому в json символ валюты. */
private const val CURRENCY_SIGN_KEY = "currency"

/** По умолчанию ключ, по которому в json иконка валюты. */
private const val VIRTUAL_COIN_URL_KEY = "virtualCoinUrl"

/**
 * Класс конфигурации секции с валютой.
 *
 * @param sumKey ключ, по которому в json сумма.
 * @param currencySignKey ключ, по которому в json символ валюты.
 * @param iconKey ключ, по которому в json иконка валюты.
 * @param iconSize размер иконки валюты.
 * @param currencyFormatterProvider форматировщик суммы.
 * @param canShowSum условие отображения валюты.
 */
public class CurrencyConfig(
    public val sumKey: String = SUM_KEY,
    public val currencySignKey: String = CURRENCY_SIGN_KEY,
    public val iconKey: String = VIRTUAL_COIN_URL_KEY,
    public val iconSize: IconSize = IconSize.X3L,
    public val currencyFormatterProvider: (model: JsonViewModel, config: CurrencyConfig) ->
        CurrencyFormatter = { model: JsonViewModel, config: CurrencyConfig ->
        if (model.getAsStringNonEmpty(config.iconKey) == null) {
            // Without an icon under iconKey the sum keeps its fractional part; with an icon URL
            // the rounded formatter is picked. Keys are read from the passed config, so an
            // overridden iconKey is honoured.
            defaultMoneyFormatter
        } else defaultRoundedMoneyFormatter
    },
    public val canShowSum: (model: JsonViewModel) -> Boolean = { model: JsonViewModel ->
        model.contains(sumKey)
    },
)
