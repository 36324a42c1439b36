/*
 * Keeps the sender's dialogs in step with the Bluetooth state of the sender store. On construction
 * it collects store states in the fragment's lifecycle scope and takes the bleState of each. Every
 * non-null bleState reaches handle through its own execute. handle dispatches on the state type.
 * Each branch hides the dialogs that do not belong to the state, then shows the one that does,
 * hands the reason to the direct-transfer resolver, pushes a success popup, or closes the
 * fragment.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.sender.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.direct.transfer.ui.DirectTransferResolutor
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.bluetooth_exchange.sender.BluetoothSenderStore
import ru.gardetra.sbis.attachments.bluetooth_exchange.ui.BluetoothExchangeErrorDialog
import ru.gardetra.sbis.attachments.bluetooth_exchange.ui.BluetoothExchangeProgressDialog
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер для обработки изменений состояния Bluetooth Store отправителя и
 * управления окном диалоговой системы в зависимости от состояния.
 */
internal class BluetoothSenderController(
    private val fragment: Fragment,
    store: BluetoothSenderStore,
    private val bigSizeDialog: BluetoothSenderConfirmationDialog = BluetoothSenderConfirmationDialog.create(
        fragment = fragment,
        callback = BluetoothSenderConfirmationCallback()
    ).also {
        /**
         * Each default dialog gets a navigator built on the controller's fragment, and its show
         * and hide act through it.
         */
        it.attachNavigator(WeakLifecycleNavigator(lifecycleOwner = fragment))
    },
    private val qrDialog: BluetoothSenderQrDialog = BluetoothSenderQrDialog().also {
        it.attachNavigator(WeakLifecycleNavigator(lifecycleOwner = fragment))
    },
    private val progressDialog: BluetoothExchangeProgressDialog = BluetoothExchangeProgressDialog.createSending(
        fragment,
        BluetoothSenderProgressViewModelProvider()
    ).also {
        it.attachNavigator(WeakLifecycleNavigator(lifecycleOwner = fragment))
    },
    private val errorDialog: BluetoothExchangeErrorDialog = BluetoothExchangeErrorDialog().also {
        // Unlike the other dialogs, the error dialog navigates on the parent fragment.
        // requireParentFragment throws if the fragment has no parent when the controller is built.
        it.attachNavigator(
            WeakLifecycleNavigator(
                lifecycleOwner = fragment.requireParentFragment()
            )
        )
    },
    private val dtResolutor: DirectTransferResolutor,
    private val close: (Fragment) -> Unit
) {

    /**
     * Сообщение об успешной отправке файлов
     */
    private val successMessage by lazy {
        // Lazy, so the string is looked up only when the first successful send is reported.
        fragment.getString(R.string.attachments_ble_sending_success_message)
    }

    init {
        // Collection lasts as long as fragment.lifecycleScope. Null bleState values are skipped,
        // and non-null ones reach handle only through their own execute.
        store.states
            .map { it.bleState }
            .onEach { it?.execute { bleState -> handle(bleState) } }
            .launchIn(fragment.lifecycleScope)
    }

    /**
     * Обработать состояния для диалоговой системы
     */
    private fun handle(bleState: BluetoothSenderStore.BleState) {
        // Each branch first hides the dialogs that do not belong to the new state, so a switch
        // does not leave an earlier dialog on screen under the new one.
        when (bleState) {
            is BluetoothSenderStore.BleState.WaitSizeConfirm -> {
                qrDialog.hide()
                progressDialog.hide()
                errorDialog.hide()
                bigSizeDialog.show()
            }

            is BluetoothSenderStore.BleState.PermissionsError -> {
                // Permission and disabled-Bluetooth errors close every dialog and leave recovery
                // to the resolver, passing it the state's reason.
                bigSizeDialog.hide()
                qrDialog.hide()
                progressDialog.hide()
                errorDialog.hide()
                dtResolutor.resolve(bleState.reason)
            }

            is BluetoothSenderStore.BleState.DisabledError -> {
                bigSizeDialog.hide()
                qrDialog.hide()
                progressDialog.hide()
                errorDialog.hide()
                dtResolutor.resolve(bleState.reason)
            }

            is BluetoothSenderStore.BleState.Pairing -> {
                // Pairing swaps whatever dialog was up for the QR dialog.
                bigSizeDialog.hide()
                progressDialog.hide()
                errorDialog.hide()
                qrDialog.show()
            }

            is BluetoothSenderStore.BleState.ConnectionError -> {
                bigSizeDialog.hide()
                qrDialog.hide()
                progressDialog.hide()
                // Connection and sending errors replace the other dialogs with the error dialog
                // and pass it the receiverName from the state.
                errorDialog.show(bleState.receiverName)
            }

            is BluetoothSenderStore.BleState.SendingError -> {
                bigSizeDialog.hide()
                qrDialog.hide()
                progressDialog.hide()
                errorDialog.show(bleState.receiverName)
            }

            is BluetoothSenderStore.BleState.Sending -> {
                bigSizeDialog.hide()
                qrDialog.hide()
                errorDialog.hide()
                // show gets no data from this state. The progress dialog takes its content from
                // the provider it was created with.
                progressDialog.show()
            }

            is BluetoothSenderStore.BleState.SendingSuccess -> {
                bigSizeDialog.hide()
                qrDialog.hide()
                progressDialog.hide()
                errorDialog.hide()
                // After success every dialog is hidden and only a popup notification remains. This
                // branch does not close the fragment.
                SbisPopupNotification.push(
                    style = SbisPopupNotificationStyle.SUCCESS,
                    message = successMessage
                )
            }

            is BluetoothSenderStore.BleState.Closed -> {
                bigSizeDialog.hide()
                qrDialog.hide()
                progressDialog.hide()
                // Closing is delegated to the close lambda supplied at construction, which
                // receives this controller's fragment.
                close(fragment)
            }
        }
    }
}
