package ru.gardetra.sbis.viewer.decl.slider.source.paginated

/**
 * Направление загрузки данных пагинируемого набора.
 */
enum class ViewerUpdatingDirection {
    /** Первая страница. */
    FIRST_PAGE,
    /** Следующая страница. */
    LOAD_NEXT,
    /** Предыдущая страница. */
    LOAD_PREVIOUS,
    /** Обновление более новых данных. */
    REFRESH_NEWER,
    /** Обновление более старых данных. */
    REFRESH_OLDER,
    /** Обновление загруженных данных. */
    UPDATE
}
