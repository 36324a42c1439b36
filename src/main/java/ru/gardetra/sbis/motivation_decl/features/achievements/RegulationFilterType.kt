package ru.gardetra.sbis.motivation_decl.features.achievements

/**
 * Фильтр списка достижений по регламенту: все, только поощрения, только взыскания.
 */
enum class RegulationFilterType {
    ALL,
    ONLY_ENCOURAGEMENT,
    ONLY_PENALTY
}
