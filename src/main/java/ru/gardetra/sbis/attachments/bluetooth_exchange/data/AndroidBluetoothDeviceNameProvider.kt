/*
 * Reads the local Bluetooth adapter's name through the system BluetoothManager, and returns null
 * when it can't.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange.data

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import ru.gardetra.sbis.attachments.bluetooth_exchange.domain.BluetoothDeviceNameProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

internal class AndroidBluetoothDeviceNameProvider(
    private val context: SbisThemedContext
) : BluetoothDeviceNameProvider {
    /**
     * The name is looked up again on every read. It is null when the service is not a
     * BluetoothManager, when there is no adapter, or when the adapter has no name.
     */
    override val deviceName: String?
        @SuppressLint("MissingPermission")
        get() = try {
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
                ?.adapter
                ?.name
        } catch (exc: Exception) {
            // Any exception, such as a SecurityException when a Bluetooth permission is missing,
            // becomes null. createSenderSession then falls back to "UnknownDevice".
            null
        }
}
