package ru.gardetra.sbis.viewer.decl.slider.source.paginated

/**
 * Событие обновления пагинируемого набора данных.
 */
enum class PaginationRefreshEvent {
    /** Изменились данные списка. */
    LIST_UPDATED,
    /** Добавлены более новые данные. */
    NEWER_ADDED,
    /** Добавлены более старые данные. */
    OLDER_ADDED
}
