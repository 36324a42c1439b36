/*
 * Sends the dialog's button click to every collecting controller through the shared
 * MiuiDialogButtonCallbackHelper stream, then closes the dialog.
 */
package ru.gardetra.sbis.xiaomi_tools

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Колбэк для кнопок диалога разрешения для специфичных для Xiaomi телефонов.
 */
@Parcelize
internal class MiuiPermissionDialogButtonCallback :
    ConfirmationButtonCallback<ConfirmationButtonId> {

    override fun onButtonClick(
        container: SbisContainerImpl,
        id: ConfirmationButtonId
    ) {
        // The id is emitted unchanged for any button; collectors start the intent only for OK.
        container.lifecycleScope.launch {
            MiuiDialogButtonCallbackHelper.onNeedStartPermissionIntent.emit(id)
        }
        // Dismissed for every button once the emit is scheduled.
        container.dismiss()
    }
}
