package ru.gardetra.sbis.person_card.features.blocks.blocks_separator

/**
 * Модель, описывающая видимость разделителей блоков тегов, после самого нижнего видимого блока разделитель
 * не отображается.
 *
 * @param salaryIsVisible видимость разделителя у блока с зарплатой
 * @param kpiIsVisible видимость разделителя у блока с показаниями KPI
 * @param ratingIsVisible видимость разделителя у блока с рейтингом
 * @param violationIsVisible видимость блока Нарушения в ТК
 */
internal data class BlocksSeparatorModel(
    val tasksIsVisible: Boolean,
    val salaryIsVisible: Boolean,
    val kpiIsVisible: Boolean,
    val ratingIsVisible: Boolean,
    val violationIsVisible: Boolean
) {
    /**
     * Список видимости всех блоков (задачи, зарплата, KPI, рейтинг, нарушения ТК).
     */
    val blocksVisibility: List<Boolean> = listOf(
        tasksIsVisible,
        salaryIsVisible,
        kpiIsVisible,
        ratingIsVisible,
        violationIsVisible
    )
}
