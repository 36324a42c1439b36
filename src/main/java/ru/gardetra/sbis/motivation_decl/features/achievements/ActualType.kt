package ru.gardetra.sbis.motivation_decl.features.achievements

/**
 * Фильтр списка достижений по актуальности.
 */
enum class ActualType {
    ALL,
    ONLY_ACTUAL
}
