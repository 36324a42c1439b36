package ru.gardetra.sbis.saby_maps.api.model.permissions

import kotlinx.coroutines.flow.Flow

/**
 *  Контроллер прав на геолокацию
 */
public interface LocationPermissionController {

    /**
     * Запросить доступ к локации.
     */
    public fun request()

    /**
     * Показать запрос на включение служб геолокации.
     */
    public fun requestEnableLocationServices()

    /**
     * Проверить доступ к сервисам геолокации.
     */
    public fun check()

    /**
     * Текущий статус прав на геолокацию.
     */
    public val state: Flow<LocationPermissionState>
}
