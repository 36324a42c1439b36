package ru.gardetra.sbis.design.view.input.money

/**
 * Any value of 2 or more turns the full fraction on.
 */
fun UByte.toMoneyFraction() = when(this) {
    0.toUByte() -> MoneyInputViewFraction.OFF
    1.toUByte() -> MoneyInputViewFraction.ONLY_TENS
    else -> MoneyInputViewFraction.ON
}
