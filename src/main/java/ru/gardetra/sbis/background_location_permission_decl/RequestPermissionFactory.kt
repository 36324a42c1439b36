package ru.gardetra.sbis.background_location_permission_decl

/**
 * Запуск системного запроса разрешений.
 */
interface RequestPermissionFactory {

    /** Запросить разрешения [permissions]. */
    fun request(permissions: Array<String>)

    /** Получатель результата запроса: разрешение -> выдано ли оно. */
    fun setGranted(callback: (Map<String, Boolean>) -> Unit)
}
