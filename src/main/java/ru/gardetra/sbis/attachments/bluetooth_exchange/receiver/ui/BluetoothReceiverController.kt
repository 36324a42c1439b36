/*
 * Collects the receiver store's states in the fragment's lifecycle scope and turns each non-null
 * bleState into changes to three dialogs: confirmation, progress and error. Each branch first
 * hides the dialogs that do not belong to the new state and then shows its own dialog, passes a
 * reason to dtResolutor, pushes a success popup or closes the fragment. Collection starts in init,
 * so it begins as soon as the controller is constructed. By default the confirmation and progress
 * dialogs are routed through this fragment, and the error dialog through its parent fragment.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.direct.transfer.ui.DirectTransferResolutor
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.BluetoothReceiverStore
import ru.gardetra.sbis.attachments.bluetooth_exchange.ui.BluetoothExchangeErrorDialog
import ru.gardetra.sbis.attachments.bluetooth_exchange.ui.BluetoothExchangeProgressDialog
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер для управления UI-моментами приёма файлов.
 */
internal class BluetoothReceiverController(
    private val fragment: Fragment,
    store: BluetoothReceiverStore,
    private val confirmationDialog: BluetoothReceiverConfirmationDialog = BluetoothReceiverConfirmationDialog(
        BluetoothReceiverConfirmationCallback()
    ).apply { attachNavigator(WeakLifecycleNavigator(fragment)) },
    private val progressDialog: BluetoothExchangeProgressDialog =
        BluetoothExchangeProgressDialog.createReceiving(
            fragment,
            BluetoothReceiverProgressViewModelProvider()
        ).apply { attachNavigator(WeakLifecycleNavigator(fragment)) },
    private val errorDialog: BluetoothExchangeErrorDialog =
        BluetoothExchangeErrorDialog().apply {
            // Because of this default, building the controller requires the fragment to have a
            // parent fragment. Otherwise requireParentFragment throws IllegalStateException.
            attachNavigator(
                WeakLifecycleNavigator(
                    fragment
                        .requireParentFragment()
                )
            )
        },
    private val dtResolutor: DirectTransferResolutor,
    private val close: (Fragment) -> Unit,
) {

    // The string is loaded lazily, at the first ReceivingSuccess, so the fragment's context is
    // needed only at that point and not during construction.
    private val successMessage: String by lazy {
        fragment.getString(R.string.attachments_ble_receiving_success_message)
    }

    init {
        // A null bleState matches no branch, so the dialogs stay as they are.
        store.states.map { it.bleState }
            .onEach { bleState ->
                bleState?.execute {
                    when (it) {
                        is BluetoothReceiverStore.BleState.PermissionsError -> {
                            // For a permissions error all three dialogs are closed before the
                            // reason is handed to dtResolutor.
                            confirmationDialog.hide()
                            progressDialog.hide()
                            errorDialog.hide()
                            dtResolutor.resolve(it.reason)
                        }
                        is BluetoothReceiverStore.BleState.DisabledError -> {
                            // DisabledError is handled the same way as PermissionsError: every
                            // dialog is closed and its reason goes to dtResolutor.
                            confirmationDialog.hide()
                            progressDialog.hide()
                            errorDialog.hide()
                            dtResolutor.resolve(it.reason)
                        }
                        is BluetoothReceiverStore.BleState.Closed -> {
                            // The error dialog is not hidden on Closed. Only confirmation and
                            // progress are closed before the close callback receives the fragment.
                            confirmationDialog.hide()
                            progressDialog.hide()
                            close(fragment)
                        }
                        is BluetoothReceiverStore.BleState.WaitConfirm -> {
                            progressDialog.hide()
                            errorDialog.hide()
                            // A confirmation dialog that is already shown with its tag stays
                            // unchanged, so repeated WaitConfirm emissions show only one dialog.
                            confirmationDialog.show(
                                fileName = it.fileName,
                                senderName = it.senderName
                            )
                        }
                        is BluetoothReceiverStore.BleState.ConnectionError -> {
                            confirmationDialog.hide()
                            progressDialog.hide()
                            // ConnectionError and ReceivingError both show the error dialog, named
                            // with the sender's device.
                            errorDialog.show(peerDeviceName = it.senderName)
                        }
                        is BluetoothReceiverStore.BleState.ReceivingError -> {
                            confirmationDialog.hide()
                            progressDialog.hide()
                            errorDialog.show(peerDeviceName = it.senderName)
                        }
                        is BluetoothReceiverStore.BleState.Receiving -> {
                            confirmationDialog.hide()
                            errorDialog.hide()
                            // Receiving closes the confirmation and error dialogs and shows
                            // progress.
                            progressDialog.show()
                        }
                        is BluetoothReceiverStore.BleState.ReceivingSuccess -> {
                            confirmationDialog.hide()
                            progressDialog.hide()
                            errorDialog.hide()
                            // On success all dialogs are closed and the message is pushed as a
                            // SUCCESS-style popup notification.
                            SbisPopupNotification.push(
                                SbisPopupNotificationStyle.SUCCESS,
                                successMessage
                            )
                        }
                    }
                }
            }
            .launchIn(fragment.lifecycleScope)
    }
}
