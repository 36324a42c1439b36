package ru.gardetra.sbis.saby_maps.api.model.permissions

/**
 *  События запросов прав на геолокацию
 */
public enum class LocationPermissionState {
    /**
     * Есть доступ к локации
     */
    GRANTED,

    /**
     * Нет доступа к локации
     */
    NOT_GRANTED,

    /**
     * Служба определения местоположения выключена
     */
    LOCATION_DISABLED,
}
