package ru.gardetra.sbis.attachments.bluetooth_exchange.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Диалог для показа ошибки передачи данных по BLE.
 *
 * @see BaseRouter
 */
internal class BluetoothExchangeErrorDialog : BaseRouter<Fragment>() {

    /**
     * Holds the dialog this router showed, so hide() can close it. It is null when nothing was
     * shown or after hide().
     */
    private var dialog: ConfirmationDialog<*>? = null

    /** Скрыть диалог. */
    public fun hide() {
        execute { fragment ->
            dialog?.close(fragment.childFragmentManager)
            // Cleared so that a repeated hide() does nothing.
            dialog = null
        }
    }

    /**
     * Показать диалог.
     *
     * @param peerDeviceName Имя устройства, с которым была попытка обмена. Если `null` значит мы не смогли
     * подключиться к устройству.
     */
    public fun show(peerDeviceName: String?) {
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(ERROR_DIALOG_TAG)) {
                dialog = ConfirmationDialog.UseCase.OkDialog(
                    title = fragment.getString(R.string.attachments_ble_transfer_error_message),
                    message = peerDeviceName?.let {
                        // A null peer name means the connection itself failed, so the comment
                        // without a device name is used.
                        fragment.getString(R.string.attachments_ble_transfer_error_comment, it)
                    } ?: fragment.getString(R.string.attachments_ble_transfer_error_comment_without_connect),
                    style = ConfirmationDialogStyle.ERROR,
                    tag = ERROR_DIALOG_TAG,
                ) { container, _ ->
                    // Любая кнопка просто закрывает контейнер диалога
                    container.closeContainer()
                }
                dialog?.show(fragment.childFragmentManager)
            }
        }
    }

    private companion object {

        const val ERROR_DIALOG_TAG = "BluetoothExchangeErrorDialog"
    }
}
