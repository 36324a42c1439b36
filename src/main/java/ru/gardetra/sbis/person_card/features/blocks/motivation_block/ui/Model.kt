package ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui

import androidx.annotation.StringRes
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * @param typeIcon иконка средней зарплаты
 * @param title название блока зарплаты
 * @param averagePeriod настоящий период средней зарплаты
 * @param averageSalary средняя зарплата
 * @param salaryIsVisible показывать зарплату или нет
 * @param kpiIsVisible показывать kpi или нет
 * @param ratingsIsVisible показывать рейтинг или нет
 */
internal data class Model(
    val typeIcon: SabyFontIcon,
    @StringRes val title: Int,
    val averagePeriod: MotivationSalaryPeriod,
    val averageSalary: Long,
    val salaryIsVisible: Boolean,
    val kpiIsVisible: Boolean,
    val ratingsIsVisible: Boolean
) {
    /**
     * Есть ли данные о средней зарплате.
     */
    val hasAverageSalary: Boolean
        get() = averageSalary != 0L
}
