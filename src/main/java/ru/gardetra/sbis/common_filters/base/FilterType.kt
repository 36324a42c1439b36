package ru.gardetra.sbis.common_filters.base

/** Тип, к которому относится элемент фильтра. */
interface FilterType {

    /** Идентификатор типа. */
    val id: Int
}
