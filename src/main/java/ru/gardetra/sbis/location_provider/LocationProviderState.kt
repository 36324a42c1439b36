package ru.gardetra.sbis.location_provider

/**
 * Состояние [LocationProvider].
 */
sealed class LocationProviderState {

    /** Обновления местоположения не запрошены. */
    object Stopped : LocationProviderState()

    /** Обновления местоположения приходят. */
    object Working : LocationProviderState()

    /**
     * Обновления местоположения получить не удалось.
     *
     * @property errorType причина
     */
    data class Error(val errorType: ErrorType) : LocationProviderState()
}
