/*
 * Keeps a map, keyed by address, of bonded classic Bluetooth devices whose name contains
 * RALVITOR_BT_NAME_PREFIX. Each device is wrapped in a BtBondedDeviceImpl whose connect and
 * disconnect callbacks are forwarded to an outer listener. Startup fills the map from the
 * adapter's bonded list and then registers a broadcast receiver; on Android S and later both steps
 * wait for BLUETOOTH_CONNECT. Broadcasts for adapter state, bond state and ACL disconnects then
 * add entries, remove and close them, or ask an entry to reconnect. close cancels the permission
 * wait, unregisters the receiver and empties the map.
 */
package ru.ralvitor.rtcore.bluetooth.device

import android.Manifest
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import java.util.concurrent.ConcurrentHashMap

import androidx.annotation.AnyThread
import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.ralvitor.rtcore.utils.ContextCloseable
import ru.ralvitor.shared.utility.LazyString
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.getParcelableExtraCompat
import ru.ralvitor.shared.utility.hasPermission
import ru.ralvitor.shared.utility.isAndroidAtLeast
import ru.ralvitor.shared.utility.runWithPermission

private const val RALVITOR_BT_NAME_PREFIX = "Ralvitor ECP BT"

/**
 * Lists every action handled in onReceive; any other action falls to its else branch.
 */
internal val INTENT_FILTER = IntentFilter().apply {
    addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
    addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
    addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
    addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
}

// Returns BluetoothManager if Application is able to interact with Bluetooth, null otherwise.
val Context.bluetoothManager: BluetoothManager?
    get() {
        // Before API 31 the legacy BLUETOOTH permission decides access; from 31 on, this getter
        // checks no permission at all.
        if (!isAndroidAtLeast(31) && !hasPermission(Manifest.permission.BLUETOOTH)) {
            Logger.w(BtBondedDeviceManager::class.qualifiedName, LazyString {
                "Ralvitor will not be reachable via bluetooth: ${Manifest.permission.BLUETOOTH} is " +
                        "not granted"
            })
            return null
        }
        // A missing system service, or one of another type, also yields null and logs a warning.
        return (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager) ?: run {
            Logger.w(BtBondedDeviceManager::class.qualifiedName, LazyString {
                "Ralvitor will not be reachable via Bluetooth: BluetoothManager not found"
            })
            null
        }
    }

/**
 * On newer Android, reading name needs BLUETOOTH_CONNECT, hence the suppression. A null name
 * counts as no match, and the type check excludes dual-mode and LE devices.
 */
@get:SuppressLint("MissingPermission")
internal val BluetoothDevice.isRalvitorBluetoothClassic: Boolean
    get() = type == BluetoothDevice.DEVICE_TYPE_CLASSIC && name?.contains(RALVITOR_BT_NAME_PREFIX) == true

internal class BtBondedDeviceManager(
    private val bluetoothAdapter: BluetoothAdapter,
    private val listener: BtBondedDevice.Listener,
    context: Context,
    private val mainScope: CoroutineScope
) : BtBondedDevice.Listener, ContextCloseable {
    /**
     * A second bond for the same address replaces the entry. The map is concurrent because the
     * main-thread receiver and IO coroutines both use it.
     */
    private val bondedDevices = ConcurrentHashMap<String, BtBondedDevice>()
    /**
     * Stays null until registration runs, so unregistering before permission is granted does
     * nothing.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Set only on Android S and later; on older versions setup runs at once. close cancels it.
     */
    private var runWithPermissionJob: Job? = null

    init {
        // Registering through the application context ties the receiver to the application's
        // lifetime; close unregisters through the same context.
        val applicationContext = context.applicationContext
        if (isAndroidAtLeast(Build.VERSION_CODES.S)) {
            runWithPermissionJob = mainScope.runWithPermission(applicationContext, BLUETOOTH_CONNECT) {
                Logger.d(
                    BtBondedDeviceManager::class.qualifiedName,
                    LazyString { "Permission granted: $BLUETOOTH_CONNECT" }
                )
                // Filling the map before registering means already bonded devices are present
                // before any broadcast can arrive.
                onBluetoothAdapterStateChanged(bluetoothAdapter.isEnabled)
                broadcastReceiver = registerBroadcastReceiver(applicationContext)
            }
        } else {
            onBluetoothAdapterStateChanged(bluetoothAdapter.isEnabled)
            broadcastReceiver = registerBroadcastReceiver(applicationContext)
        }
    }

    /**
     * Takes a snapshot of the values first, because each unbond removes and closes its entry later
     * on IO. The map may still hold entries when this returns.
     */
    private fun clearBondedDevices() = bondedDevices.values.toList().forEach { onBluetoothDeviceUnbonded(it.bluetoothDevice) }

    @SuppressLint("MissingPermission")
    private fun onBluetoothAdapterStateChanged(isEnabled: Boolean) = if (isEnabled) {
        bluetoothAdapter.bondedDevices.filter { it.isRalvitorBluetoothClassic }.forEach { onBluetoothDeviceBonded(it) }
    } else clearBondedDevices()

    /**
     * Map insertion and listener registration both come before initialize, so any callback raised
     * during initialize already reaches this manager.
     */
    private fun onBluetoothDeviceBonded(bluetoothDevice: BluetoothDevice) {
        val bondedDevice = BtBondedDeviceImpl(bluetoothDevice)
        bondedDevices[bluetoothDevice.address] = bondedDevice
        bondedDevice.addListener(this@BtBondedDeviceManager)
        bondedDevice.initialize()
    }

    private fun onBluetoothDeviceUnbonded(bluetoothDevice: BluetoothDevice) {
        // Removal and close run off the main thread. Once the coroutine is running, NonCancellable
        // keeps a cancelled mainScope from interrupting them.
        mainScope.launch(Dispatchers.IO) {
            withContext(NonCancellable) {
                bondedDevices.remove(bluetoothDevice.address)?.close()
            }
        }
    }

    private fun registerBroadcastReceiver(context: Context): BroadcastReceiver {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Logger.d(BtBondedDeviceManager::class.qualifiedName, LazyString { "onReceive($intent)" })
                when (intent.action) {
                    // A missing EXTRA_STATE defaults to STATE_ON and so refills the map.
                    // STATE_TURNING_OFF already clears it, and STATE_TURNING_ON is ignored.
                    BluetoothAdapter.ACTION_STATE_CHANGED -> when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON)) {
                        BluetoothAdapter.STATE_ON -> this@BtBondedDeviceManager.onBluetoothAdapterStateChanged(true)
                        BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF ->
                            this@BtBondedDeviceManager.onBluetoothAdapterStateChanged(false)
                        else -> return
                    }
                    // For a matching device, its entry drops the connection and starts
                    // reconnecting on IO. An address with no entry is skipped by the safe call.
                    BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED -> {
                        val acceptableDevice =
                            intent.getParcelableExtraCompat(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)!!
                        if (acceptableDevice.isRalvitorBluetoothClassic) {
                            mainScope.launch(Dispatchers.IO) {
                                bondedDevices[acceptableDevice.address]?.breakConnectionAndBeginReestablishing()
                            }
                        } else return
                    }
                    // Handled the same way as a disconnect request.
                    BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                        val acceptableDevice =
                            intent.getParcelableExtraCompat(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)!!
                        if (acceptableDevice.isRalvitorBluetoothClassic) {
                            mainScope.launch(Dispatchers.IO) {
                                bondedDevices[acceptableDevice.address]?.breakConnectionAndBeginReestablishing()
                            }
                        } else return
                    }
                    BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                        val acceptableDevice =
                            intent.getParcelableExtraCompat(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)!!
                        if (acceptableDevice.isRalvitorBluetoothClassic) {
                            // A missing EXTRA_BOND_STATE reads as BOND_NONE, so the device is
                            // removed. BOND_BONDING is ignored until the bond completes.
                            when (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)) {
                                BluetoothDevice.BOND_BONDED -> onBluetoothDeviceBonded(acceptableDevice)
                                BluetoothDevice.BOND_NONE -> onBluetoothDeviceUnbonded(acceptableDevice)
                                else -> return
                            }
                        } else return
                    }
                    else -> return
                }
            }
        }
        // Runs once per manager, either directly in init or after the permission is granted.
        ContextCompat.registerReceiver(context, broadcastReceiver, INTENT_FILTER, ContextCompat.RECEIVER_EXPORTED)
        return broadcastReceiver
    }

    /**
     * Does nothing when registration never happened.
     */
    private fun unregisterBroadcastReceiver(context: Context) = broadcastReceiver?.let { context.unregisterReceiver(it) }

    /**
     * Passes straight through to the outer listener on whichever thread the device raised it.
     */
    @AnyThread
    override fun onBondedDeviceConnected(device: BtBondedDevice) = listener.onBondedDeviceConnected(device)

    @AnyThread
    override fun onBondedDeviceDisconnected(device: BtBondedDevice?) = listener.onBondedDeviceDisconnected(device)

    /**
     * Cancels the wait first, then stops broadcasts so no new entries appear, and then removes and
     * closes the remaining ones on IO.
     */
    override fun close(context: Context) {
        runWithPermissionJob?.cancel()
        context.applicationContext.also {
            unregisterBroadcastReceiver(it)
        }
        clearBondedDevices()
    }
}
