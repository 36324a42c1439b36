package ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency

import android.content.Context
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CurrencyVM

/**
 * Форматировщик суммы.
 * Сумма отобразится текстом с дробной частью.
 */
public val defaultMoneyFormatter: MoneyFormatter = MoneyFormatter()

/**
 * Форматировщик суммы.
 * Сумма отобразится текстом, округленным до целого.
 */
public val defaultRoundedMoneyFormatter: RoundedMoneyFormatter = RoundedMoneyFormatter()

/** Формтировщик для суммы. */
public fun interface CurrencyFormatter {

    /**
     * Феормирует сумму для отображения.
     */
    public fun format(context: Context, vm: CurrencyVM): CharSequence
}
