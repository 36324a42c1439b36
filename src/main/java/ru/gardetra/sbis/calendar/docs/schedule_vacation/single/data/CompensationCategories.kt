package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Значение опции сегмента "Компенсация".
 *
 * @param id        - идентификатор для категории.
 * @param name      - текстовое значение категории.
 * @param count     - доступная сумма в категории.
 * @param isChecked - признак выбора категории.
 */
data class CompensationCategories(
    val id: Long,
    val name: String,
    val count: Float,
    val isChecked: Boolean
)
