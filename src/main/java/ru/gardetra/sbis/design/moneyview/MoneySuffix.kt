package ru.gardetra.sbis.design.moneyview

import androidx.annotation.StringRes

/**
 * Порядок сокращённой денежной суммы.
 *
 * @property humanName подпись порядка после суммы.
 * @property divider во сколько раз сумма уменьшена.
 */
enum class MoneySuffix(@StringRes val humanName: Int, val divider: Long) {
    NONE(R.string.design_moneyview_suffix_none, 1L),
    THOUSAND(R.string.design_moneyview_suffix_thousand, 1_000L),
    MILLION(R.string.design_moneyview_suffix_million, 1_000_000L),
    BILLION(R.string.design_moneyview_suffix_billion, 1_000_000_000L),
    TRILLION(R.string.design_moneyview_suffix_trillion, 1_000_000_000_000L),
    QUADRILLION(R.string.design_moneyview_suffix_quadrillion, 1_000_000_000_000_000L)
}

/** Наибольшая сумма, которая показывается без сокращения. */
private const val MAX_UNTRIMMED = 999_999L

/**
 * Сократить сумму до не более чем шести знаков: 1 500 000 -> (1 500, [MoneySuffix.THOUSAND]).
 * Дробная часть отбрасывается.
 */
fun Long.trim(): Pair<Int, MoneySuffix> {
    val suffix = MoneySuffix.entries.firstOrNull { kotlin.math.abs(this / it.divider) <= MAX_UNTRIMMED }
        ?: MoneySuffix.QUADRILLION
    return (this / suffix.divider).toInt() to suffix
}
