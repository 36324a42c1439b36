package ru.gardetra.sbis.location_provider

import android.location.Location
import kotlinx.coroutines.flow.Flow

/**
 * Наблюдатель за текущим местоположением устройства.
 */
interface CurrentLocationObserver {

    /** Поток местоположений; новый подписчик сразу получает последнее известное. */
    val currentLocationFlow: Flow<Location>

    /** Поток состояний получения местоположений. */
    val state: Flow<LocationProviderState>
}
