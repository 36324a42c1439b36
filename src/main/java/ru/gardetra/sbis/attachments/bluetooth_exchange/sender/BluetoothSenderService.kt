/*
 * Shows the sender side of a Bluetooth transfer. On creation it reads the content Uri from the
 * arguments and opens a sender session for it. It then builds a store from the session, its QR
 * Uri, the data and its size. A controller binds that store to this fragment and closes it on
 * request. Any IllegalArgumentException during setup closes the fragment.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.sender

import android.net.Uri
import android.os.Bundle
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.bluetooth_exchange.bluetoothEnvironment
import ru.gardetra.sbis.attachments.bluetooth_exchange.close
import ru.gardetra.sbis.attachments.bluetooth_exchange.sender.ui.BluetoothSenderController
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.direct.transfer.api.Data
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

/** Фрагмент отображения экрана передачи данных по каналу Bluetooth со смартфона отправителя. */
class BluetoothSenderService: Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag(LOG_TAG).d("onCreate()")
        super.onCreate(savedInstanceState)
        try {
            // requireNotNull throws IllegalArgumentException when the argument is absent, which
            // the catch below handles.
            val uri: Uri = requireNotNull(arguments?.getParcelableUniversally(URI_ARGUMENT, Uri::class.java))
            val env = bluetoothEnvironment()
            val params = env.sessionFactory.createSenderSession(uri)
            Timber.tag(LOG_TAG).d(params.qrUri)
            // toFile throws IllegalArgumentException for a non-file Uri. The integer division
            // truncates, so 1,572,864 bytes gives 1, and anything below 1,048,576 gives 0.
            val fileSizeMb = uri.toFile().length() / (1024 * 1024)

            val store = provideStore { BluetoothSenderStore.Factory(env.storeFactory).create(params.session, params.qrUri, Data.Uri(uri), fileSizeMb) }
            BluetoothSenderController(this, store, dtResolutor = env.dtResolutor, close = { fragment -> fragment.close() })
        } catch (e: IllegalArgumentException) {
            e.safeThrow()
            // Closing here leaves no screen open without a store.
            close()
        }
    }

    override fun onDestroy() {
        Timber.tag(LOG_TAG).d("onDestroy()")
        super.onDestroy()
    }

    companion object {
        private const val LOG_TAG = "BleExService"

        /** Аргумент Fragment, определяющий контент для отправки. */
        internal const val URI_ARGUMENT = "BluetoothExchangeServiceImpl.URI"
    }
}
