/*
 * Forwards the service's city-data refresh event to a Kotlin lambda; each onEvent call invokes it
 * with an empty map, so no values are passed.
 */
package ru.gardetra.sbis.city_selector.model

import ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback

/**
 * Callback для получения обновлений от сервиса.
 *
 */
internal class CitySelectorDataRefreshCallback(
    private val callback: (Map<String, String>) -> Unit
) : DataRefreshedCityControllerCallback() {
    /**
     * @see DataRefreshedCityControllerCallback.onEvent
     */
    override fun onEvent() {
        callback.invoke(emptyMap())
    }
}
