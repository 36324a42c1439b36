/*
 * Builds the MVIKotlin store that drives receiving one file over Bluetooth and shows its progress
 * in ProgressDialog. Factory.create creates a base store whose bootstrapper starts
 * BluetoothReceiverExecutor right away. Each message the executor sends replaces the whole
 * bleState. The returned object hands every Store call to that base store. It adds a progress flow
 * and a cancel action for the dialog, and both of these rely on a MainScope that lives until
 * dispose.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.receiver

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.attachments.base.asStateFlow
import ru.gardetra.sbis.attachments.bluetooth_exchange.StateLabel
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.ReceivedFileSaver
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.TempFileManager
import ru.gardetra.sbis.attachments.bluetooth_exchange.ui.ProgressDialog
import ru.gardetra.sbis.direct.transfer.api.DTConnectionReason
import ru.gardetra.sbis.direct.transfer.api.DTSession

import timber.log.Timber

/**
 * These aliases let the rest of the module use the nested store types without the
 * BluetoothReceiverStore prefix.
 */
internal typealias BleState = BluetoothReceiverStore.BleState

internal typealias Intent = BluetoothReceiverStore.Intent

internal typealias State = BluetoothReceiverStore.State

/**
 * Стор приема файла по Bluetooth.
 */
internal interface BluetoothReceiverStore :
    Store<BluetoothReceiverStore.Intent, BluetoothReceiverStore.State, Unit>,
    ProgressDialog.ViewModel {

    /**
     * Стейт Bluetooth-подключения для приема.
     */
    sealed interface BleState {

        /**
         * Ожидание подтверждения приема файла.
         */
        data class WaitConfirm(
            val fileName: String,
            val senderName: String
        ) : BleState

        /**
         *  Процесс передачи данных.
         */
        data class Receiving(val progressPercent: Int) : BleState

        /**
         * Данные получены успешно.
         */
        data object ReceivingSuccess : BleState

        /**
         * Ошибка получения данных от отправителя.
         */
        data class ReceivingError(val senderName: String) : BleState

        /**
         * Ошибка подключения к отправителю.
         */
        data class ConnectionError(val senderName: String) : BleState

        /**
         * Bluetooth-соединение закрыто.
         */
        data object Closed : BleState

        /**
         * Состояние ошибки Bluetooth отключен.
         */
        data class DisabledError(val reason: DTConnectionReason.BluetoothDisabled) : BleState

        /**
         * Не хватает разрешений.
         */
        data class PermissionsError(val reason: DTConnectionReason.RequiresPermissions) : BleState
    }

    /**
     * Намерения стора.
     */
    sealed interface Intent {

        /**
         * Принять отправку.
         */
        data object ConfirmReceiving : Intent

        /**
         * Отклонить отправку.
         */
        data object RejectReceiving : Intent

        /**
         * Отменить прием.
         */
        data object CancelReceiving : Intent
    }

    /**
     * Стейт.
     */
    data class State(
        val bleState: StateLabel<BleState>? = null
    )

    /**
     * Фабрика, производит BluetoothReceiverStore.
     * @param storeFactory фабрика MVIKotlin сторов
     * @param receivedFileSaver сохранение принятого файла
     * @param tempFileManager работа с временными файлами
     */
    class Factory(
        private val storeFactory: StoreFactory,
        private val receivedFileSaver: ReceivedFileSaver,
        private val tempFileManager: TempFileManager
    ) {
        /**
         * Произвести BluetoothReceiverStore.
         * @param session сессия передачи
         * @param fileName переданное имя файла
         * @param senderName переданное имя отправителя
         */
        fun create(
            session: DTSession,
            fileName: String,
            senderName: String
        ): BluetoothReceiverStore {
            // The initial state has bleState null, so no screen state is shown until the executor
            // sends its first message. SimpleBootstrapper sends StartReceivingAction when the
            // store starts, so receiving begins without any Intent from the UI. The reducer swaps
            // the old label for the new one instead of merging them, so the last message sent
            // always decides the state.
            val baseStore = storeFactory.create(
                name = "BluetoothReceiverStore",
                initialState = State(),
                bootstrapper = SimpleBootstrapper(BluetoothReceiverExecutor.StartReceivingAction),
                executorFactory = {
                    BluetoothReceiverExecutor(
                        session = session,
                        receivedFileSaver = receivedFileSaver,
                        tempFileManager = tempFileManager,
                        senderName = senderName,
                        fileName = fileName
                    )
                },
                reducer = { label -> copy(bleState = label) })
            // Every Store member is delegated to baseStore, so intents, states and labels all go
            // through the same store. Only the ProgressDialog.ViewModel members and dispose are
            // added here.
            return object : BluetoothReceiverStore, Store<Intent, State, Unit> by baseStore {

                // This scope keeps the progress mapping alive. It must be cancelled in dispose, or
                // the collection would outlive the store.
                private val mainScope = MainScope()

                // Each state is mapped to a percent, for example Receiving(42) gives 42, while
                // WaitConfirm or a null bleState gives 0. The percent of the current state is
                // worked out once here and passed to asStateFlow together with mainScope.
                override val progressState: StateFlow<Int> = states
                    .map { it.progressPercent() }
                    .asStateFlow(mainScope, state.progressPercent())

                /**
                 * Процент прогресса приема, 0 вне состояния приема.
                 */
                private fun State.progressPercent(): Int =
                    ((bleState?.value as? BleState.Receiving)?.progressPercent) ?: 0

                // A cancel tapped in the dialog becomes the same CancelReceiving intent that any
                // other caller would send, so the executor handles every cancel in one place.
                override fun cancelProgress() = accept(Intent.CancelReceiving)

                // The wrapper's scope is released first, and only then the base store it delegates
                // to.
                override fun dispose() {
                    // The tag groups this log line with the exchange service's other log lines.
                    Timber.tag("BleExService").d("dispose()")
                    // This stops the collection of states that feeds progressState.
                    mainScope.cancel()
                    // This disposes the underlying store, which includes the executor that works
                    // with the session.
                    baseStore.dispose()
                }
            }
        }
    }
}
