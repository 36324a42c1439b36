package ru.gardetra.sbis.common_filters.base

/** Базовый интерфейс элемента фильтра. */
interface FilterItem {
    /** Тип к которому относится пункт */
    val type: ru.gardetra.sbis.common_filters.base.FilterType

    /** Уникальный идентификатор фильтра, используемый в выбранном фильтре для единообразия. */
    val uuid: String

    /** Название фильтра. */
    val title: String
        get() = ""

    /**
     * Items match on type and uuid only. Titles and other fields are ignored, so an edited title
     * still counts as the same item.
     */
    companion object {
        /** Возвращает true, если 2 фильтра идентичны, иначе false. */
        val areItemsTheSame: (FilterItem, FilterItem) -> Boolean = { first, second ->
            first.type == second.type && first.uuid == second.uuid
        }
    }
}
