package ru.ralvitor.rtcore.bluetooth.device

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter

import ru.ralvitor.shared.utility.LazyString
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.hasPermission
import ru.ralvitor.shared.utility.isAndroidAtLeast

private const val RALVITOR_BT_NAME_PREFIX = "Ralvitor ECP BT"

internal val INTENT_FILTER = IntentFilter().apply {
    addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
    addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
    addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
    addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
}

// Returns BluetoothManager if Application is able to interact with Bluetooth, null otherwise.
val Context.bluetoothManager: BluetoothManager?
    get() {
        // From API 31 the legacy BLUETOOTH permission is not checked here. Below 31 a missing
        // grant logs a warning and yields null.
        if (!isAndroidAtLeast(31) && !hasPermission(Manifest.permission.BLUETOOTH)) {
            Logger.w(BtBondedDeviceManager::class.qualifiedName, LazyString {
                "Ralvitor will not be reachable via bluetooth: ${Manifest.permission.BLUETOOTH} is " +
                        "not granted"
            })
            return null
        }
        // The safe cast also turns a missing or differently typed service into null with a
        // warning.
        return (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager) ?: run {
            Logger.w(BtBondedDeviceManager::class.qualifiedName, LazyString {
                "Ralvitor will not be reachable via Bluetooth: BluetoothManager not found"
            })
            null
        }
    }

/**
 * A device matches only if it is classic (not LE or dual) and its name contains the prefix
 * anywhere.
 */
@SuppressLint("MissingPermission")
internal fun BluetoothDevice.isRalvitorBluetoothClassic(): Boolean =
    type == BluetoothDevice.DEVICE_TYPE_CLASSIC && name.contains(RALVITOR_BT_NAME_PREFIX)
