package ru.gardetra.sbis.saby_maps.api.model.cluster

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Алгоритм кластеризации точек.
 */
interface ClusteringAlgorithm<P : SabyMapPoint> {

    /** Кластеры последнего расчёта. */
    val clusters: Flow<List<ClusterInfo<P>>>

    /** Точки, не попавшие в кластеры, последнего расчёта. */
    val points: Flow<List<P>>

    /** Рассчитать кластеры точек [points] для состояния карты [mapState]. */
    suspend fun processPoints(points: List<P>, mapState: MapState)
}
