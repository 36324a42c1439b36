package ru.gardetra.sbis.employee_common.utils

import ru.gardetra.sbis.design.utils.FormatUtils

fun formatMoney(moneyInRubles: Int, moneySuffix: String): String {
    // The space is added only when there is a suffix, so an empty suffix leaves no trailing space.
    val space = if (moneySuffix.isNotEmpty()) " " else ""
    return "${FormatUtils.formatCountSimple(moneyInRubles)}$space$moneySuffix"
}
