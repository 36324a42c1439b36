package ru.gardetra.sbis.common_filters.base

/** Элемент фильтра, который можно раскрыть. */
interface Expandable {

    /** Раскрыт ли элемент. */
    val isExpanded: Boolean

    /** Раскрыть или свернуть элемент. */
    fun setExpanded(expanded: Boolean)

    /** Переключить раскрытие. */
    fun toggleExpand() {
        setExpanded(!isExpanded)
    }
}
