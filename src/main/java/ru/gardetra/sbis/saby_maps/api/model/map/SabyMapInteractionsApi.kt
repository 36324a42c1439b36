package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Интерфейс, предоставляющий API для взаимодействия с картой.
 */
interface SabyMapInteractionsApi {

    /**
     * Flow с событиями клика на карту.
     */
    val mapClickFlow: Flow<SabyMapGeoPoint>

    /**
     * Сброс взаимодействий с картой.
     */
    fun clearMapInteractions()
}
