/*
 * Declares forward and reverse geocoding: address to coordinates, latitude and longitude to an
 * address.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.wtm_doc.generated.GeoCoordinate

interface GetGeoCoordinatesUseCase {
    fun getCoordinates(address: String): Flow<GeoCoordinate>
    fun getAddress(latitude: Double, longitude: Double): Flow<String>
}
