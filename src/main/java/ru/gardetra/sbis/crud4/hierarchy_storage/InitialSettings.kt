package ru.gardetra.sbis.crud4.hierarchy_storage

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Начальные параметры коллекции хранилища: первая страница папки [identifier] по фильтру [filter],
 * загружаемая от якоря [anchor] в направлении [direction] по [pageSize] записей.
 */
data class InitialSettings<ID, ANCHOR, FILTER>(
    val identifier: ID? = null,
    val filter: FILTER,
    val anchor: ANCHOR? = null,
    val direction: DirectionType = DirectionType.FORWARD,
    val pageSize: Long = DEFAULT_PAGE_SIZE
) {
    private companion object {
        const val DEFAULT_PAGE_SIZE = 60L
    }
}
