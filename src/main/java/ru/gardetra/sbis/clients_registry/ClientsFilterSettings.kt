package ru.gardetra.sbis.clients_registry

/**
 * Класс для описания переключателей фильтров на UI
 */
class ClientsFilterSettings(
    val hasClientTypeFilter: Boolean = true,
    val hasResponsibleFilter: Boolean = true,
    val hasRelationshipThemeFilter: Boolean = true,
    val hasRegionFilter: Boolean = true,
    val hasTagFilter: Boolean = true
)
