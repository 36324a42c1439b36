/*
 * Pairs each average-salary period option with a full and a short string resource, with DEFAULT
 * pointing to YEAR.
 */
package ru.gardetra.sbis.person_card.features.motivation

import androidx.annotation.StringRes
import ru.gardetra.sbis.person_card.R

/**
 * Тип отображаемого периода средней зарплаты.
 * [DEFAULT] - период по умолчанию
 * [YEAR] - год
 * [HALF_YEAR] - полгода
 */
internal enum class MotivationSalaryPeriodType(
    @StringRes val text: Int,
    @StringRes val shortText: Int
) {
    YEAR(R.string.person_card_motivation_average_salary_period_year, R.string.person_card_motivation_average_salary_period_year_short),
    HALF_YEAR(R.string.person_card_motivation_average_salary_period_half_year, R.string.person_card_motivation_average_salary_period_half_year_short);

    internal companion object {
        /**
         * DEFAULT is an alias held in the companion, not an enum constant, so values() holds only
         * YEAR and HALF_YEAR.
         */
        val DEFAULT = YEAR
    }
}
