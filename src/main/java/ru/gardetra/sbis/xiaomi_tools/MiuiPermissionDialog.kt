package ru.gardetra.sbis.xiaomi_tools

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL

/**
 * Создание диалога для запроса разрешения на специфичные для Xiaomi настройки.
 *
 * @param config - Конфигурация для отображения диалога.
 */
internal fun createMiuiPermissionDialog(
    config: MiuiPermissionCheckerConfig
): ConfirmationDialog<ConfirmationButtonId> {
    // Cancel only closes the dialog, so onPermissionCallback is never called for it.
    return ConfirmationDialog(
        title = config.title,
        message = config.description,
        buttons = { OK_CANCEL },
        buttonCallback = MiuiPermissionDialogButtonCallback()
    )
}
