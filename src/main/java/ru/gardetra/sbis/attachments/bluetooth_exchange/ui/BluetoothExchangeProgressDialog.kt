/*
 * Wraps a ProgressDialog in a router so the progress of a BLE transfer can be shown and hidden
 * through BaseRouter.execute. The two factories differ only in the title, sending or receiving,
 * and share the same comment text. One ProgressDialog is built lazily per router and reused by
 * every show and hide. Show is skipped while a dialog with the tag is present or pending.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Диалог для показа прогресса передачи данных по BLE.
 *
 * @property title Заголовок диалога.
 * @property comment Коментарий к прогрессу.
 * @property viewModelProvider Провайдер стора. См. [ProgressDialog.ViewModel.Provider].
 *
 * @see BaseRouter
 */
internal class BluetoothExchangeProgressDialog(
    private val title: String,
    private val comment: String,
    private val viewModelProvider: ProgressDialog.ViewModel.Provider
) : BaseRouter<Fragment>() {

    /**
     * Both factories read strings from the fragment, so it must be attached to a context when they
     * are called.
     */
    companion object {

        fun createSending(
            fragment: Fragment,
            viewModelProvider: ProgressDialog.ViewModel.Provider,
        ): BluetoothExchangeProgressDialog =
            BluetoothExchangeProgressDialog(
                fragment.getString(R.string.attachments_ble_sending_progress_message),
                fragment.getString(R.string.attachments_ble_progress_message_comment),
                viewModelProvider,
            )

        fun createReceiving(
            fragment: Fragment,
            viewModelProvider: ProgressDialog.ViewModel.Provider,
        ): BluetoothExchangeProgressDialog =
            BluetoothExchangeProgressDialog(
                fragment.getString(R.string.attachments_ble_receiving_progress_message),
                fragment.getString(R.string.attachments_ble_progress_message_comment),
                viewModelProvider,
            )

        private const val PROGRESS_DIALOG_TAG = "BluetoothExchangeProgressDialog"
    }

    /**
     * Built on first show or hide, then reused, so every call works on the same dialog object with
     * the same tag.
     */
    private val dialog by lazy {
        ProgressDialog(
            title,
            comment,
            viewModelProvider,
            PROGRESS_DIALOG_TAG
        )
    }

    /** Скрыть диалог. */
    public fun hide() {
        // Delegates even if nothing is shown; what happens then is up to ProgressDialog.hide.
        execute { fragment ->
            dialog.hide(fragment.childFragmentManager)
        }
    }

    /** Показать диалог. */
    public fun show() {
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(PROGRESS_DIALOG_TAG)) {
                dialog.show(fragment.childFragmentManager)
            }
        }
    }
}
