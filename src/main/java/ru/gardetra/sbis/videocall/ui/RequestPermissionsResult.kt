package ru.gardetra.sbis.videocall.ui

/**
 * Результат запроса разрешений у пользователя.
 *
 * @property requestCode Код на котором был выполнен запрос разрешений.
 * @property grantedPermissions Предоставленные разрешения.
 * @property deniedPermissions Не предоставленные разрешения.
 */
data class RequestPermissionsResult (
    val requestCode: Int,
    val grantedPermissions: Set<String>,
    val deniedPermissions: Set<String>
)
