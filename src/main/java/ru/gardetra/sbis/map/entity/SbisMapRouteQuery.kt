package ru.gardetra.sbis.map.entity

/**
 * Параметры для отображения маршрутов
 *
 * @property startFromCurrentLocation - Использовать ли текущую локацию в качестве старта
 * @property destinationPoints - Конечные точки для построения маршрута
 * @property transportType - Тип транспорта для маршрутизации
 */
data class SbisMapRouteQuery(
        val startFromCurrentLocation: Boolean,
        val destinationPoints: List<SbisMapCoordinate>,
        val transportType: SbisMapRouteTransportType
)
