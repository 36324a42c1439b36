package ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CurrencyVM

/**
 * Класс маппинга секции с валютой в моедель отображения [CurrencyVM].
 */
public class CurrencyMapper {

    /**
     * Замаппить в [CurrencyVM].
     *
     * @param vm модель с ручным описанием отображения.
     * @param config конфигурация параметров валюты.
     */
    public fun map(vm: JsonViewModel, config: CurrencyConfig): CurrencyVM? {
        // When canShowSum rejects the model, the section is dropped before any value, sign, icon
        // or formatter is read. The default check only tests that sumKey is present.
        if (!config.canShowSum(vm)) return null
        return CurrencyVM(
            value = vm.getAsDouble(config.sumKey),
            sign = vm.getAsStringNonEmpty(config.currencySignKey),
            icon = vm.getAsStringNonEmpty(config.iconKey),
            iconSize = config.iconSize,
            valueFormatter = config.currencyFormatterProvider(vm, config),
        )
    }
}
