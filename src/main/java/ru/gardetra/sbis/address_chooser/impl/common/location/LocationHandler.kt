package ru.gardetra.sbis.address_chooser.impl.common.location

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import ru.gardetra.sbis.location_provider.CurrentLocationObserver

/**
 * Хэндл геопозиции устройства.
 *
 * @param observer наблюдатель за текущим местоположением.
 */
internal class LocationHandler(private val observer: CurrentLocationObserver) {

    /** Поток местоположений устройства. */
    val locationSource: Flow<Location>
        get() = observer.currentLocationFlow

    /**
     * Получить текущее местоположение, ожидая его не дольше [LOCATION_TIMEOUT_MS].
     */
    suspend fun getLocation(): LocationState =
        withTimeoutOrNull(LOCATION_TIMEOUT_MS) { observer.currentLocationFlow.first() }
            ?.let { LocationState.Result(it) }
            ?: LocationState.NotFound

    private companion object {
        const val LOCATION_TIMEOUT_MS = 5_000L
    }
}
