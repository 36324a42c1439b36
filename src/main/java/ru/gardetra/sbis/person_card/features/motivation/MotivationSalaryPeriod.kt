package ru.gardetra.sbis.person_card.features.motivation

import androidx.annotation.StringRes

import ru.gardetra.sbis.person_card.R

/**
 * Набор возможных периодов расчета среднего заработка.
 *
 * @property text Текстовое значение периода по умолчанию.
 * @property shortText Сокращенное текстовое значение периода для применения на экране.
 */
internal enum class MotivationSalaryPeriod(
    @StringRes val text: Int,
    @StringRes val shortText: Int
) {

    /**
     * Declaration order matters: the ordinal is the filter item id and is used to find the
     * preselected item.
     */
    YEAR(
        R.string.person_card_motivation_average_salary_period_year,
        R.string.person_card_motivation_average_salary_period_year_short
    ),
    HALF_YEAR(
        R.string.person_card_motivation_average_salary_period_half_year,
        R.string.person_card_motivation_average_salary_period_half_year_short
    );

    companion object {

        /**
         * Used when no period argument is passed to the filter fragment.
         */
        val DEFAULT = YEAR
    }
}
