package ru.gardetra.sbis.calendar.calendar_map.data

import ru.gardetra.sbis.calendar.activity_map_common.data.location.Coordinates
import java.io.Serializable

/**
 * Данные границ области карты
 * @property leftDown координаты левого нижнего угла
 * @property rightUp координаты правого верхнего угла
 */
data class MapRectangle(val leftDown: Coordinates, val rightUp: Coordinates) : Serializable
