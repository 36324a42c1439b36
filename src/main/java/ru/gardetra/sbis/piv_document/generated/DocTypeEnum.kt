package ru.gardetra.sbis.piv_document.generated

/**
 * Возможные значения полей "контрольного" документа.
 */
enum class DocTypeEnum {
    /**
     * Нет значения.
     */
    NO_VALUE,

    /**
     * Только сумма.
     */
    ONLY_SUM,

    /**
     * Сумма вместе с "виртуальными" Coin.
     */
    SUM_WITH_VIRTUAL_COIN,

    /**
     * Процент.
     */
    PERCENT,

    /**
     * Процент вместе с "виртуальными" Coin.
     */
    PERCENT_WITH_VIRTUAL_COIN,

    /**
     * Количество.
     */
    QUANTITY,

    /**
     * Количество вместе с "виртуальными" Coin.
     */
    QUANTITY_WITH_VIRTUAL_COIN,

    /**
     * Только "виртуальные" Coin.
     */
    ONLY_VIRTUAL_COIN,

    /**
     * Ошибка.
     */
    ERROR
}
