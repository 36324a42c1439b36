/*
 * Converts between Mapbox geometry types and the module's own coordinate and region types. It also
 * maps each SbisMapRouteTransportType to the glyph, source, route type and color used to draw that
 * route. Each when below lists every case without else, so a new transport type must be handled in
 * every mapping here.
 */
package ru.gardetra.sbis.map.util.mappers

import android.graphics.Color
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapRegion
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.navigation.models.GeoRouteType
import ru.gardetra.sbis.map.structure.Source

internal fun LatLng.toCoordinate(): SbisMapCoordinate {
    return SbisMapCoordinate(latitude, longitude)
}

/**
 * The south-west corner becomes nearLeft and the north-east corner becomes farRight, so the region
 * keeps the same corner order as the bounds.
 */
internal fun LatLngBounds.toSbisMapRegion(): SbisMapRegion {
    val nearLeft = southWest.toCoordinate()
    val farRight = northEast.toCoordinate()

    return SbisMapRegion(nearLeft, farRight)
}

internal fun SbisMapCoordinate.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * Point.fromLngLat takes longitude first, the GeoJSON order, while LatLng above takes latitude
 * first; swapping them would misplace every point.
 */
internal fun SbisMapCoordinate.toGeoPoint(): Point {
    return Point.fromLngLat(longitude, latitude)
}

/**
 * Points keep the list order, so the line is drawn through the coordinates in the order given.
 */
internal fun List<SbisMapCoordinate>.toGeoPoints(): LineString {
    return LineString.fromLngLats(map { it.toGeoPoint() })
}

// Icon font glyphs for the transport types
internal fun SbisMapRouteTransportType.toIcon(): String {
    return when(this) {
        SbisMapRouteTransportType.BY_CAR -> "\uebb2"
        SbisMapRouteTransportType.ON_FOOT -> "\uebe0"
    }
}

internal fun SbisMapRouteTransportType.toSource(): Source {
    return when(this) {
        SbisMapRouteTransportType.BY_CAR -> Source.CAR_MAIN_ROUTE
        SbisMapRouteTransportType.ON_FOOT -> Source.FOOT_MAIN_ROUTE
    }
}

internal fun SbisMapRouteTransportType.toGeoRouteType(): GeoRouteType {
    return when(this) {
        SbisMapRouteTransportType.BY_CAR -> GeoRouteType.CAR
        SbisMapRouteTransportType.ON_FOOT -> GeoRouteType.FOOT
    }
}

/**
 * This is the inverse of toGeoRouteType: CAR maps back to BY_CAR and FOOT maps back to ON_FOOT.
 */
internal fun GeoRouteType.toTransportType(): SbisMapRouteTransportType {
    return when(this) {
        GeoRouteType.CAR -> SbisMapRouteTransportType.BY_CAR
        GeoRouteType.FOOT -> SbisMapRouteTransportType.ON_FOOT
    }
}

internal fun SbisMapRouteTransportType.toColor(): Int {
    return when(this) {
        SbisMapRouteTransportType.BY_CAR -> Color.parseColor("#205080")
        SbisMapRouteTransportType.ON_FOOT -> Color.parseColor("#2166a6")
    }
}
