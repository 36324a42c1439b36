package ru.gardetra.sbis.design.filter.decl

import kotlinx.coroutines.flow.Flow

/**
 * Источник состояния кнопок шапки фильтра.
 */
interface SbisFilterHeaderDataSource {

    /** Состояния кнопок шапки; null - кнопки определяются изменениями фильтров. */
    val headerContentStream: Flow<SbisFilterHeaderActionsState>?
}
