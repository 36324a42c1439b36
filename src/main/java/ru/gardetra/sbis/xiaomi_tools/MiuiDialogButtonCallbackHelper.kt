/*
 * Shared flow through which confirmation dialog button presses reach the collecting
 * MiuiMultiPermissionController instances.
 */
package ru.gardetra.sbis.xiaomi_tools

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

object MiuiDialogButtonCallbackHelper {
    val onNeedStartPermissionIntent: MutableSharedFlow<ConfirmationButtonId> =
        MutableSharedFlow()
}
