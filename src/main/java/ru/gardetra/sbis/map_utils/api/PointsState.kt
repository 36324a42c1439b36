package ru.gardetra.sbis.map_utils.api

/**
 * Состояние точек
 */
data class PointsState(
    val allItems: List<PointData> = emptyList(),
    val selectedId: String? = null,
    val selectedItem: PointData? = null
)
