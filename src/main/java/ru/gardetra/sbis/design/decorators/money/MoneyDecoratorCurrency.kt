package ru.gardetra.sbis.design.decorators.money

/**
 * Валюта суммы.
 *
 * @property symbol знак валюты.
 */
enum class MoneyDecoratorCurrency(val symbol: String) {
    RUB("₽"),
    USD("$"),
    EUR("€")
}
