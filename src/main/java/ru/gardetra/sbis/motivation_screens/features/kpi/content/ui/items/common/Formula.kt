package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.common

import ru.gardetra.sbis.motivation_common.kpi.ValueVariant

/**
 * Модель данных формулы для отображения на экране "Детализация kpi".
 *
 * @property base левое значение формулы.
 * @property rate правое значение формулы.
 */
data class Formula(
    val base: ValueVariant,
    val rate: ValueVariant
)
