package ru.gardetra.sbis.settings_screen_common.content.common

/**
 * Действие в ответ на результат запроса разрешения.
 *
 * @property requestCode код запроса
 * @property action действие в ответ на результат запроса разрешения
 */
class RequestCodeWithPermissionAction<VIEW>(
    val requestCode: Int,
    val action: PermissionAction<VIEW>
)
