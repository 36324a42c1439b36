package ru.gardetra.sbis.common_filters.base

/** Тип элемента фильтра, который ни к чему не относится (разделители и т.п.). */
object NoType : FilterType {
    override val id: Int = -1
}
