package ru.gardetra.sbis.design.filter.decl.model

/**
 * Выбор значений фильтра-селектора.
 */
enum class SbisFilterSelectorSelectionType {
    /** Одно значение. */
    SINGLE,

    /** Несколько значений. */
    MULTIPLE
}
