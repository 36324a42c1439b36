package ru.gardetra.sbis.penalty.impl.widget.extensions.info.model

import java.math.BigDecimal

/**
 * Скидка по штрафу.
 *
 * @property discountSize Сумма с учетом скидки.
 * @property discountDate Информация об окончании срока скидки.
 */
data class DeptDiscount(
    val discountSize: BigDecimal,
    val discountDate: String?
)
