package ru.gardetra.sbis.controller_utils.sync

import io.reactivex.Observable
import ru.gardetra.sbis.platform.sync.generated.AreaStatus

/**
 * Источник статусов синхронизации зон данных контроллера.
 */
interface AreaSyncStatusPublisher {

    /**
     * Статусы инкрементальной синхронизации зоны [area]: текущий статус, затем каждое его изменение.
     */
    fun incrementalSyncStatus(area: String): Observable<AreaStatus>
}
