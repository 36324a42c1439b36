package ru.gardetra.sbis.certificate_copying.utils

/** Состояние части PFX-контента. */
enum class PfxPartState {
    /** Пустая часть контента. */
    EMPTY,

    /** Некорректно обозначено количество частей контента. */
    INCORRECT_COUNT_OF_PARTS,

    /** Часть контента имеет неверный номер относительно предыдущей. */
    INCORRECT_PART_INDEX,

    /** Корректное значение. */
    CORRECT
}
