package ru.gardetra.sbis.saby_maps.impl.snapshot

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * GeoJSON-строки для источников снимка карты. Координаты GeoJSON идут в порядке [долгота, широта].
 */

private fun SabyMapGeoPoint.position(): String = "[$lon,$lat]"

private fun List<SabyMapGeoPoint>.positions(): String = joinToString(",", "[", "]") { it.position() }

/** Точка [point] как GeoJSON Feature. */
internal fun pointGeoJson(point: SabyMapGeoPoint): String =
    feature("""{"type":"Point","coordinates":${point.position()}}""")

/** Линия по точкам [points] как GeoJSON Feature. */
internal fun lineStringGeoJson(points: List<SabyMapGeoPoint>): String =
    feature("""{"type":"LineString","coordinates":${points.positions()}}""")

/** Полигон из колец [rings] (первое - внешний контур) как GeoJSON Feature. */
internal fun polygonGeoJson(rings: List<List<SabyMapGeoPoint>>): String =
    feature("""{"type":"Polygon","coordinates":${rings.joinToString(",", "[", "]") { it.positions() }}}""")

private fun feature(geometry: String): String =
    """{"type":"Feature","properties":{},"geometry":$geometry}"""
