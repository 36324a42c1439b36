package ru.gardetra.sbis.formatter.money

/**
 * Разряд, до которого сокращена сумма функцией [trim].
 */
enum class MoneyUnit {
    NONE,
    THOUSAND,
    MILLION,
    BILLION
}
