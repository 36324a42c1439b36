/*
 * A fragment with no view that, when created, turns the QR link in its arguments into a receiving
 * session and connects it to a store and a controller. In onCreate, control passes to the session
 * factory, then the store factory, then the controller. The session's file name and sender name
 * are passed to the store.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.receiver

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.bluetooth_exchange.bluetoothEnvironment
import ru.gardetra.sbis.attachments.bluetooth_exchange.close
import ru.gardetra.sbis.attachments.bluetooth_exchange.receiver.ui.BluetoothReceiverController
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

/**
 * Служба передачи файла по BLE со стороны приёмника.
 *
 * Ожидает параметры сессии в бандле аргументов:
 * "BluetoothExchangeServiceImpl.URI" - запрашивает приём файла по переданной QR-ссылке;
 */
internal class BluetoothReceiverService : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag(TAG).d("onCreate()")
        super.onCreate(savedInstanceState)

        try {
            // requireNotNull throws IllegalArgumentException when the arguments or the URI entry
            // are absent, which sends control to the catch below.
            val qrUri: Uri = requireNotNull(
                arguments?.getParcelableUniversally("BluetoothExchangeServiceImpl.URI", Uri::class.java)
            )
            Timber.tag(TAG).d(qrUri.toString())

            val bluetoothEnvironment = bluetoothEnvironment()
            val params = bluetoothEnvironment.sessionFactory.createReceiverSession(qrUri)
            // createReceiverSession runs before the store exists, once per onCreate, and the
            // lambda only captures the resulting params.
            val store = provideStore { _ ->
                val factory = BluetoothReceiverStore
                    .Factory(
                        bluetoothEnvironment.storeFactory,
                        bluetoothEnvironment.receivedFileSaver,
                        bluetoothEnvironment.tempFileManager,
                    )
                factory.create(params.session, params.fileName, params.senderName)
            }

            // The close callback closes whichever fragment the controller passes to it.
            BluetoothReceiverController(
                fragment = this,
                store = store,
                dtResolutor = bluetoothEnvironment.dtResolutor,
                close = { fragment -> fragment.close() },
            )
        } catch (e: IllegalArgumentException) {
            // Any IllegalArgumentException from the block is passed to safeThrow, and then this
            // fragment is closed. This covers more than a missing URI.
            e.safeThrow()
            close()
        }
    }

    override fun onDestroy() {
        Timber.tag(TAG).d("onDestroy()")
        super.onDestroy()
    }

    private companion object {

        private const val TAG = "BleExService"
    }
}
