package ru.gardetra.sbis.design.view.input.money

/**
 * Any value of 2 or more turns the full fraction on.
 */
fun UByte.toMoneyFraction() = when(this) {
    0.toUByte() -> MoneyInputViewFraction.OFF
    1.toUByte() -> MoneyInputViewFraction.ONLY_TENS
    else -> MoneyInputViewFraction.ON
}

/**
 * Отображение дробной части денежной суммы.
 */
enum class MoneyInputViewFraction {

    /** Без дробной части. */
    OFF,

    /** Только десятые доли. */
    ONLY_TENS,

    /** Десятые и сотые доли. */
    ON;

    /** Количество знаков после разделителя дробной части. */
    internal fun toNumberFraction(): UByte = when (this) {
        OFF -> 0u
        ONLY_TENS -> 1u
        ON -> 2u
    }
}
