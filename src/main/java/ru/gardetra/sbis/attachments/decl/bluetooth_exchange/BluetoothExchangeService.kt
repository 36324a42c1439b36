/*
 * Declares a Bluetooth file-exchange feature. A Factory builds it from a FragmentManager and a
 * tag, and callers check isAvailable before starting to send a file or to receive from a QR URI.
 */
package ru.gardetra.sbis.attachments.decl.bluetooth_exchange

import android.net.Uri
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

public interface BluetoothExchangeService : Feature {

    public companion object {
        public const val SERVICE_TAG: String = "BluetoothExchangeService.SERVICE"
    }

    public val isAvailable: Boolean

    public interface Factory : Feature {
        /**
         * If no tag is given, SERVICE_TAG is used.
         */
        public fun create(fragmentManager: FragmentManager, tag: String = SERVICE_TAG): BluetoothExchangeService
    }

    public fun startSending(fileUri: Uri)

    public fun startReceiving(qrUri: Uri)

}
