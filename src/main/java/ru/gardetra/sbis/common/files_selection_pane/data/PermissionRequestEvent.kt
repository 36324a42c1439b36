package ru.gardetra.sbis.common.files_selection_pane.data

/**
 * Запрос разрешений.
 *
 * @property permissions запрашиваемые разрешения.
 * @property requestCode код запроса.
 */
internal data class PermissionRequestEvent(
    val permissions: List<String>,
    val requestCode: Int
)
