/*
 * Converts between AddressCoordinate, the controller's GeoPoint and an Android Location, copying
 * latitude and longitude unchanged. Only the field names differ: long on one side and lon on the
 * other.
 */
package ru.gardetra.sbis.address_chooser.impl.common.location

import android.location.Location
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Маппер координат адреса в модели контроллера и обратно.
 */
internal object AddressCoordinateMapper {

    fun toController(coordinate: AddressCoordinate): GeoPoint =
        GeoPoint(coordinate.lat, coordinate.long)

    fun toLocal(point: GeoPoint): AddressCoordinate =
        AddressCoordinate(point.lat, point.lon)

    fun fromLocation(location: Location): AddressCoordinate =
        AddressCoordinate(location.latitude, location.longitude)
}
