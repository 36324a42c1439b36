/*
 * Moves the command wrapper's synchronous geocoding calls onto the IO dispatcher, so callers can
 * await them from any coroutine context.
 */
package ru.gardetra.sbis.calendar.usecase.events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.generated.GeoInfo
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper

internal class GetGeoCoordinateUseCaseImpl(
    private val calendarEventsCommandWrapper: CalendarEventsCommandWrapper
) : GetGeoCoordinateUseCase {
    /**
     * A null from getCoordinatesSync is passed to the caller unchanged.
     */
    override suspend fun getCoordinates(address: String): GeoInfo? = withContext(Dispatchers.IO) {
        calendarEventsCommandWrapper.getCoordinatesSync(address)
    }

    override suspend fun getGeolocation(latitude: Double, longitude: Double): String = withContext(Dispatchers.IO) {
        calendarEventsCommandWrapper.getGeolocationSync(
            latitude,
            longitude
        )
    }
}
