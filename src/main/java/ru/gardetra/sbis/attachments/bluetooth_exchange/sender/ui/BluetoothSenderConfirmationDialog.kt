/*
 * Wraps the warning dialog shown before a large send as a router. The dialog is built once, on
 * first use, with Cancel and a warning-styled OK button, and every press goes to the given
 * callback. show and hide run through execute from BaseRouter. Both act on the child fragment
 * manager of the fragment passed to them and share one tag.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.sender.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.buttons.base.models.style.warningButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.CANCEL_BUTTON
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Диалог информирования отправителя при состоянии [BluetoothSenderStore.BleState.WaitSizeConfirm]
 *
 * @property callback колбэк на нажатие на кнопки диалога
 * @property message сообщение, рассказывающее о большом размере данных
 * @property comment комментарий к сообщению о большом размере данных
 */
internal class BluetoothSenderConfirmationDialog(
    private val callback: ConfirmationButtonCallback<ConfirmationButtonId>,
    private val message: String,
    private val comment: String
) : BaseRouter<Fragment>() {

    /**
     * Диалог с информированием отправителя перед отправкой большого размера данных
     */
    private val dialog: ConfirmationDialog<ConfirmationButtonId> by lazy {
        // Lazy, so show and hide work on the same instance. The title gets the size message and
        // the body gets the comment.
        ConfirmationDialog(
            title = message,
            message = comment,
            buttons = {
                listOf(
                    CANCEL_BUTTON,
                    ButtonModel(
                        id = ConfirmationButtonId.OK,
                        labelRes = R.string.attachments_ble_confirm_big_size_continue,
                        style = warningButtonStyle
                    )
                )
            },
            style = ConfirmationDialogStyle.WARNING,
            tag = CONFIRM_DIALOG_TAG,
            buttonCallback = callback
        )
    }

    /**
     * Скрыть диалог
     */
    fun hide() = execute {
        // Closes through the same child fragment manager that show uses, so it finds the dialog
        // that show added.
        dialog.close(it.childFragmentManager)
    }

    /**
     * Показать диалог
     */
    fun show() = execute {
        // Skips showing when a fragment with this tag is already added or pending. Repeated calls
        // to show therefore do not stack copies.
        if (!it.childFragmentManager.hasFragmentOrPendingTransaction(CONFIRM_DIALOG_TAG)) {
            dialog.show(it.childFragmentManager)
        }
    }

    companion object {
        /**
         * Reads both texts from the fragment's resources at creation, so the fragment must already
         * be attached to a context.
         */
        fun create(
            fragment: Fragment,
            callback: ConfirmationButtonCallback<ConfirmationButtonId>
        ) = BluetoothSenderConfirmationDialog(
            callback = callback,
            message = fragment.getString(R.string.attachments_ble_confirm_big_size_message),
            comment = fragment.getString(R.string.attachments_ble_confirm_big_size_comment)
        )

        /**
         * Used both as the dialog tag and by the duplicate check in show, so the two stay in step.
         */
        private const val CONFIRM_DIALOG_TAG = "BluetoothExchangeConfirmationDialog"
    }
}
