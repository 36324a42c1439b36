package ru.gardetra.sbis.map_utils.utils

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.map_utils.api.SabyMapBasePoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Отвечает за извлечение информации о цвете метки
 * (FIELDWORK_MAP_PIN_COLOR - цвет метки)
 * @param point - точка с информацией на карте
 */
fun defaultColorInfoExtractor(point: SabyMapPoint): SbisColor? =
    (point.properties["KEY_ORIGINAL_POINT"] as? SabyMapBasePoint)
        ?.attributes
        ?.params
        ?.get("FIELDWORK_MAP_PIN_COLOR")
        ?.let { it as? SbisColor }
