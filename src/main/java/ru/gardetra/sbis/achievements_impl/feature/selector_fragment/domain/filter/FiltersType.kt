package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter

/**
 * Перечисление типа Фильтр.
 */
internal enum class FiltersType {
    /**
     * The only value, so a filter type never differs from its default.
     */
    ALL
}
