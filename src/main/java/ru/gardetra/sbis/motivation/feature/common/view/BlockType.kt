package ru.gardetra.sbis.motivation.feature.common.view

/**
 * Типы блоков фичи "Мотивация".
 *
 * @property position - позиция блока в списке.
 *
 * @see BlocksHolder
 */
enum class BlockType(val position: Int) {
    SALARY(0),
    RATING(1),
    KPI(2),
    BADGES(3),
    /**
     * Positions restart from zero here, repeating those of SALARY and RATING.
     */
    RATING_DETAILS(0),
    RATING_NEWSFEED(1)
}
