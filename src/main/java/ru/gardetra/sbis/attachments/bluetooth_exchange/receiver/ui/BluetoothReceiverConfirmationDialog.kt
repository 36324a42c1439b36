/*
 * Shows and closes a yes/no dialog that asks whether to accept an incoming file. The dialog is
 * hosted in the child fragment manager of the fragment that the attached navigator supplies. Both
 * show and hide run their work through execute, so a navigator must be attached first. The dialog
 * that show creates is kept in a field so that hide can close that same instance.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Действие для отображения диалога подтверждения приёма файлов.
 *
 * @param callback обработчик событий от диалога.
 */
class BluetoothReceiverConfirmationDialog(
    private val callback: ConfirmationButtonCallback<ConfirmationButtonId>,
) : BaseRouter<Fragment>() {

    /**
     * Holds the dialog created by the last show that actually created one. It is null before any
     * show and after hide.
     */
    private var dialog: ConfirmationDialog<*>? = null

    /**
     * Закрывает диалог.
     */
    fun hide() {
        execute {
            // The dialog is closed through the same child fragment manager that show used. If no
            // dialog was kept, the field is simply set to null again.
            dialog?.close(it.childFragmentManager)
            dialog = null
        }
    }

    /**
     * Показывает диалог.
     *
     * @param senderName имя устройства, отправившего файл.
     */
    fun show(fileName: String, senderName: String) {
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(CONFIRM_DIALOG_TAG)) {
                dialog = ConfirmationDialog(
                    title = fileName,
                    message = fragment.getString(
                        R.string.attachments_ble_confirm_receive_comment,
                        senderName
                    ),
                    buttons = { YES_NO },
                    buttonCallback = callback,
                    tag = CONFIRM_DIALOG_TAG
                ).also {
                    // The title is the file name, and the message is a string resource formatted
                    // with the sender's device name.
                    it.show(fragment.childFragmentManager)
                }
            }
        }
    }

    companion object {
        /**
         * The same tag is used both for the check for an existing dialog and when the dialog is
         * shown.
         */
        private const val CONFIRM_DIALOG_TAG = "BluetoothExchangeConfirmationDialog"
    }
}
