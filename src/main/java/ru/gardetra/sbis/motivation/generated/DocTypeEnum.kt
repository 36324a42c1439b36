package ru.gardetra.sbis.motivation.generated

/** Типы документов */
enum class DocTypeEnum {

    /**
     * ordinal() follows declaration order, so inserting or moving a constant changes the ordinal
     * of every constant after it.
     */
    NO_VALUE,

    /** Сумма */
    ONLY_SUM,

    /** Сумма и виртуальные монеты */
    SUM_WITH_VIRTUAL_COIN,

    /** Процент */
    PERCENT,

    /** Процент и виртуальные монеты */
    PERCENT_WITH_VIRTUAL_COIN,

    /** Количество */
    QUANTITY,

    /** Количество и виртуальные монеты */
    QUANTITY_WITH_VIRTUAL_COIN,

    /** Только виртуальные монеты */
    ONLY_VIRTUAL_COIN,

    ERROR
}
