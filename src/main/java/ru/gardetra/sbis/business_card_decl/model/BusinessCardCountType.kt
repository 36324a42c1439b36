package ru.gardetra.sbis.business_card_decl.model

/**
 * Вариант представления для фрагмента карточки контрагента, зависит от количества точек
 */
enum class BusinessCardCountType {

    /**
     * Единственная точка
     */
    ONE,

    /**
     * Выбор из списка
     */
    LIST,

    /**
     * Листающийся список
     */
    EMPTY
}
