package ru.gardetra.sbis.discovery_feature

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.discovery_feature.entities.DiscoveryEvent
import ru.gardetra.sbis.discovery_feature.entities.FailReason
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поток событий исследования.
 */
interface DiscoveryEventsFeature : Feature {

    /**
     * Flow counterparts of events() and authFailEvents(); eventDialogTypeFlow emits the same
     * DiscoveryEvent type as eventFlow.
     */
    val eventFlow: Flow<DiscoveryEvent>

    val eventDialogTypeFlow: Flow<DiscoveryEvent>

    val authFailEventsFlow: Flow<FailReason>

    /**
     * Возвращает Observable с эвентами об ошибках авторизации в StationManager.
     *
     * @return Подписка с Observable
     */
    fun authFailEvents(): Observable<FailReason>

    /**
     * Возвращает Observable с информацией о событиях подключениях к станции
     *
     * @return Подписка с Observable
     */
    fun events(): Observable<DiscoveryEvent>
}
