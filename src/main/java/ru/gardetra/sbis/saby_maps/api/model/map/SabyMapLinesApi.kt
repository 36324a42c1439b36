package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Интерфейс, предоставляющий API для работы с линиями на карте.
 */
interface SabyMapLinesApi {

    /** Создать линию по точкам [geoPoints]. */
    fun createLine(geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): SabyMapLine

    /** Сменить точки линии [line] на [geoPoints]. */
    fun updateLine(line: SabyMapLine, geoPoints: List<SabyMapGeoPoint>): SabyMapLine

    /** Сменить точки линии [line] на [geoPoints] и её конфигурацию на [config]. */
    fun updateLine(line: SabyMapLine, geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): SabyMapLine

    /** Удалить линию [line]. */
    fun deleteLine(line: SabyMapLine)
}
