package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

/**
 * Тип вознаграждения
 */
enum class RewardType {
    //Бонуса нет
    NO_VALUE,
    //Тольков сумме
    ONLY_SUM,
    //Суммой и рейтингами
    SUM_WITH_VIRTUAL_SUM,
    //В процентах
    PERCENT,
    //Процентами и рейтингами
    PERCENT_WITH_VIRTUAL_SUM,
    //В штуках
    QUANTITY,
    //В штуках и рейтингами
    QUANTITY_WITH_VIRTUAL_SUM,
    //только рейтингами
    ONLY_VIRTUAL_SUM,
}
