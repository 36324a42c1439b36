/*
 * Suspend contract for turning an address into coordinates and coordinates into a location string.
 */
package ru.gardetra.sbis.calendar.usecase.events

import ru.gardetra.sbis.calendar.generated.GeoInfo

interface GetGeoCoordinateUseCase {
    suspend fun getCoordinates(address: String): GeoInfo?
    suspend fun getGeolocation(latitude: Double, longitude: Double): String
}
