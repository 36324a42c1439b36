/*
 * Tracks wired and Bluetooth headsets during a call and reports them to an AudioDevicesListener as
 * AudioDeviceConfig entries. register() first adds an already connected Bluetooth headset if
 * permission and the adapter allow it. It then registers receivers for wired-headset plug,
 * Bluetooth headset connection and SCO state broadcasts, which add or remove devices through the
 * listener as events arrive. Whenever a Bluetooth headset is added, a headset profile proxy is
 * requested to read the connected device's name into currentBluetoothDeviceName. The receiver
 * fields double as registration markers: they are non-null only while registered, which keeps the
 * register, permission-granted and unregister paths from registering twice.
 */
package ru.gardetra.sbis.videocall.data.audio_output

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import timber.log.Timber

class BluetoothDeviceManager(
    private val appContext: Context,
    private val audioManager: AudioManager,
    private val deviceListener: AudioDevicesListener
) {

    /**
     * Null when the device has no Bluetooth adapter. Every adapter use goes through a safe call,
     * so Bluetooth features then report nothing instead of failing.
     */
    private val btAdapter: BluetoothAdapter?
    private val btService: BluetoothManager
    private var bluetoothHeadsetReceiver: BroadcastReceiver?
    private var bluetoothScoReceiver: BroadcastReceiver?
    private var wiredHeadsetReceiver: BroadcastReceiver?
    private var fetchingBluetoothDeviceName = false
    /**
     * Written only by onServiceConnected and reset to null when a fetch starts. It stays null if
     * no connected device is found or the proxy request fails.
     */
    var currentBluetoothDeviceName: String? = null
        private set
    /**
     * Set from outside this class; isSelectedDevice compares only its deviceType.
     */
    var selectedAudioDevice: AudioDeviceConfig? = null

    /**
     * Below API 31 (S) the legacy BLUETOOTH permission applies; from S onward BLUETOOTH_CONNECT is
     * required. For example, on API 30 only BLUETOOTH is checked.
     */
    val hasBluetoothPermission: Boolean
        get() {
            val permission =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) Manifest.permission.BLUETOOTH
                else Manifest.permission.BLUETOOTH_CONNECT
            return hasPermission(appContext, permission)
        }

    private fun log(msg: String, throwable: Throwable? = null) {
        Timber.d(throwable, msg)
    }

    init {
        btService =
            appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        btAdapter = btService.adapter
        bluetoothHeadsetReceiver = null
        bluetoothScoReceiver = null
        wiredHeadsetReceiver = null
    }

    /**
     * Receives the headset profile proxy requested in fetchBluetoothDeviceName.
     */
    private val btServiceListener: BluetoothProfile.ServiceListener =
        object : BluetoothProfile.ServiceListener {
            @SuppressLint("MissingPermission")
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                try {
                    // Takes the name of the first device whose state is STATE_CONNECTED and stops
                    // there. With two connected headsets, the one listed first wins.
                    val devices = proxy.connectedDevices
                    for (device in devices) {
                        val state = proxy.getConnectionState(device)
                        if (state == BluetoothProfile.STATE_CONNECTED) {
                            currentBluetoothDeviceName = device.name
                            break
                        }
                    }
                    // Releases the proxy once the name is read; each fetch requests a new one.
                    btAdapter?.closeProfileProxy(profile, proxy)
                } catch (t: Throwable) {
                    Timber.w(t)
                } finally {
                    // Runs even when reading the name throws, so a later fetch is never blocked by
                    // a failed one.
                    fetchingBluetoothDeviceName = false
                }
            }

            override fun onServiceDisconnected(profile: Int) {
                // no-op
            }
        }

    /**
     * Adds the Bluetooth device only when a headset is connected and the listener does not already
     * report DEFAULT_BLUETOOTH. A repeat call while the device is present therefore neither adds
     * it again nor starts another name fetch.
     */
    private fun addBluetoothAudioDeviseIfAvailable() {
        log("addBluetoothAudioDeviseIfAvailable")
        if (!hasBluetoothPermission) {
            log("Requires BLUETOOTH permission")
            return
        }
        val hasBluetooth = hasBluetoothHeadsetInternal()
        if (hasBluetooth && !deviceListener.hasDevice(AudioDeviceConfig.DEFAULT_BLUETOOTH)
        ) {
            deviceListener.onAddAndSetDevice(AudioDeviceConfig(
                AudioDeviceConfig.DEFAULT_BLUETOOTH))
            fetchBluetoothDeviceName()
        }
    }

    private fun fetchBluetoothDeviceName() {
        log("fetchBluetoothDeviceName")
        // Only one proxy request may be outstanding at a time. The flag is cleared in
        // onServiceConnected, or below when the request is refused or throws.
        if (fetchingBluetoothDeviceName) return

        try {
            currentBluetoothDeviceName = null
            fetchingBluetoothDeviceName = true
            // getProfileProxy returns false when the request cannot be made. A null adapter yields
            // null, which is also not true. In both cases the flag is cleared at once, because no
            // callback will arrive to clear it.
            if (btAdapter?.getProfileProxy(appContext,
                btServiceListener,
                BluetoothProfile.HEADSET) != true) fetchingBluetoothDeviceName = false

        } catch (t: Throwable) {
            fetchingBluetoothDeviceName = false
            Timber.w(t)
        }
    }

    /**
     * Returns false without permission or without an adapter. Otherwise it defers to
     * isHasBluetooth, which also requires the adapter to be enabled.
     */
    private fun hasBluetoothHeadsetInternal(): Boolean {
        log("hasBluetoothHeadsetInternal")
        if (!hasBluetoothPermission) {
            Timber.d("hasBluetoothHeadsetInternal() requires BLUETOOTH permission")
            return false
        }
        return btAdapter?.run {
            isHasBluetooth(appContext, btAdapter!!)
        } ?: false
    }

    /**
     * The null checks make this idempotent. Receivers registered by an earlier call, or by
     * onBluetoothPermissionGranted, are not registered twice.
     */
    private fun registerBluetoothIntentsIfNeeded() {
        log("registerBluetoothIntentsIfNeeded")
        addBluetoothAudioDeviseIfAvailable()
        if (hasBluetoothPermission) {
            if (bluetoothHeadsetReceiver == null) registerForBluetoothHeadsetIntentBroadcast()
            if (bluetoothScoReceiver == null) registerForBluetoothScoIntentBroadcast()
        }
    }

    private fun registerForBluetoothHeadsetIntentBroadcast() {
        log("registerForBluetoothHeadsetIntentBroadcast")
        val filter = IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        bluetoothHeadsetReceiver = BluetoothBroadcastHandler()
        appContext.registerReceiver(bluetoothHeadsetReceiver, filter)
    }

    private fun registerForBluetoothScoIntentBroadcast() {
        log("registerForBluetoothScoIntentBroadcast")

        val filter = IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        bluetoothScoReceiver = BluetoothScoBroadcastHandler()
        appContext.registerReceiver(bluetoothScoReceiver, filter)
    }

    private fun registerForWiredHeadsetIntentBroadcast() {
        log("registerForWiredHeadsetIntentBroadcast")

        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        wiredHeadsetReceiver = HeadsetBroadcastHandler()
        appContext.registerReceiver(wiredHeadsetReceiver, filter)
    }

    /**
     * Reflects the current adapter state, not the devices the listener has recorded.
     */
    fun hasConnectedHeadset() = hasBluetoothHeadsetInternal()

    fun isSelectedDevice(device: AudioDeviceType): Boolean {
        log("isSelectedDevice")
        // With no selected device the left side is null, so this returns false for every type.
        return selectedAudioDevice?.deviceType == device
    }

    /**
     * Repeats the Bluetooth part of register() for when permission arrives later. Receivers
     * already registered are kept, so calling it after a full register() adds nothing twice.
     */
    fun onBluetoothPermissionGranted() {
        if (hasBluetoothPermission) {
            addBluetoothAudioDeviseIfAvailable()
            if (bluetoothHeadsetReceiver == null) registerForBluetoothHeadsetIntentBroadcast()
            if (bluetoothScoReceiver == null) registerForBluetoothScoIntentBroadcast()
        }
    }

    fun register() {
        log("register")
        // Adds a headset that is already connected before the broadcasts are registered.
        // registerBluetoothIntentsIfNeeded calls this again, and the hasDevice check keeps that
        // second pass from adding the device twice.
        addBluetoothAudioDeviseIfAvailable()
        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current plug
        // state at once. A headset already plugged in is therefore reported through
        // HeadsetBroadcastHandler.
        registerForWiredHeadsetIntentBroadcast()
        // Without Bluetooth permission no Bluetooth receivers are registered; only the wired
        // receiver is active until onBluetoothPermissionGranted is called.
        registerBluetoothIntentsIfNeeded()
    }

    /**
     * Starts Bluetooth SCO connection with remote device.
     */
    fun startBluetoothSco() {
        log("startBluetoothSco")
        if (!hasBluetoothPermission) return
        // Skips the request when SCO is already on, so repeated calls do not issue another start.
        if (audioManager.isBluetoothScoOn) return
        Timber.d("startBluetoothSco: turning BT SCO on...")
        audioManager.startBluetoothSco()
    }

    /**
     * Stops Bluetooth SCO connection with remote device.
     */
    fun stopBluetoothSco() {
        log("stopBluetoothSco")
        if (!hasBluetoothPermission) return
        if (!audioManager.isBluetoothScoOn) {
            Timber.d("Unable to stop BT SCO since it is already disabled")
            return
        }
        Timber.d("stopBluetoothSco: turning BT SCO off...")
        audioManager.stopBluetoothSco()
    }

    /**
     * Unregisters the wired receiver even without Bluetooth permission. The Bluetooth teardown
     * runs only while permission is held.
     */
    fun unregister() {
        log("unregister")
        unregisterForWiredHeadsetIntentBroadcast()
        unregisterBluetoothIntentsIfNeeded()
    }

    private fun unregisterBluetoothIntentsIfNeeded() {
        log("unregisterBluetoothIntentsIfNeeded")
        if (hasBluetoothPermission) {
            // Calls AudioManager directly rather than stopBluetoothSco(), so it does not check
            // isBluetoothScoOn first.
            audioManager.stopBluetoothSco()
            unregisterForBluetoothHeadsetIntentBroadcast()
            unregisterForBluetoothScoIntentBroadcast()
            // Removes the Bluetooth device so the listener no longer offers it after teardown.
            deviceListener.onRemoveDevice(AudioDeviceConfig.DEFAULT_BLUETOOTH)
        }
    }

    private fun unregisterForBluetoothHeadsetIntentBroadcast() {
        log("unregisterForBluetoothHeadsetIntentBroadcast")
        // Any exception from unregisterReceiver, such as for a receiver that was never registered,
        // is logged and not rethrown. The field is cleared either way, so unregister can be called
        // more than once.
        runCatching { appContext.unregisterReceiver(bluetoothHeadsetReceiver) }
            .onFailure {
                log("Unregister Bluetooth Headset Broadcast", it)
            }
        bluetoothHeadsetReceiver = null
    }

    private fun unregisterForBluetoothScoIntentBroadcast() {
        log("unregisterForBluetoothScoIntentBroadcast")
        runCatching { appContext.unregisterReceiver(bluetoothScoReceiver) }
            .onFailure {
                log("Unregister Bluetooth Sco Broadcast error: ", it)
            }
        bluetoothScoReceiver = null
    }

    private fun unregisterForWiredHeadsetIntentBroadcast() {
        log("unregisterForWiredHeadsetIntentBroadcast")
        runCatching { appContext.unregisterReceiver(wiredHeadsetReceiver) }
            .onFailure {
                log("Unregister WiredHeadset Broadcast error: ", it)
            }
        wiredHeadsetReceiver = null
    }

    // Entry point for BroadcastReceiver for BluetoothHeadset intents.
    inner class BluetoothBroadcastHandler : EntryPointBroadcastReceiver() {

        override fun onReady(context: Context, intent: Intent) {
            // A missing extra defaults to STATE_DISCONNECTED, so such an intent removes the
            // Bluetooth device.
            val s = intent.getIntExtra(BluetoothProfile.EXTRA_STATE,
                BluetoothProfile.STATE_DISCONNECTED)
            Timber.d(
                "BroadcastReceiver.onReady" + ": " + "a=" + intent.action + ", s=" + s + ", sb=" + isInitialStickyBroadcast)
            when (s) {
                // Adds the device without the hasDevice check used at startup, then refreshes the
                // name. A fetch already in flight causes this refresh to be skipped.
                BluetoothProfile.STATE_CONNECTED -> {
                    deviceListener.onAddAndSetDevice(AudioDeviceConfig(
                        AudioDeviceConfig.DEFAULT_BLUETOOTH))
                    fetchBluetoothDeviceName()
                }
                BluetoothProfile.STATE_CONNECTING -> {}
                BluetoothProfile.STATE_DISCONNECTING -> {}
                // Removes the device, then asks the listener to update its state so that a
                // different output can take over.
                BluetoothProfile.STATE_DISCONNECTED -> {
                    deviceListener.onRemoveDevice(AudioDeviceConfig.DEFAULT_BLUETOOTH)
                    deviceListener.onUpdateAudioDeviceState()
                }
                else -> Timber.d("Invalid state")
            }
        }
    }

    // Entry point for BroadcastReceiver for Bluetooth SCO audio state intents.
    inner class BluetoothScoBroadcastHandler : EntryPointBroadcastReceiver() {

        override fun onReady(context: Context, intent: Intent) {
            val s = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE,
                AudioManager.SCO_AUDIO_STATE_DISCONNECTED)
            Timber.d(
                "BroadcastReceiver.onReady" + ": " + "a=" + intent.action + ", s=" + s + ", sb=" + isInitialStickyBroadcast)
            // Only logs the SCO state; no branch changes any device.
            when (s) {
                AudioManager.SCO_AUDIO_STATE_CONNECTED -> {}
                AudioManager.SCO_AUDIO_STATE_CONNECTING -> {}
                AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {}
                else -> Timber.d("Invalid state")
            }
        }
    }

    // Entry point for BroadcastReceiver for ACTION_HEADSET_PLUG intents.
    inner class HeadsetBroadcastHandler : EntryPointBroadcastReceiver() {
        /**
         * These are the values of the "state" and "microphone" extras of ACTION_HEADSET_PLUG.
         */
        private val STATE_UNPLUGGED = 0
        private val STATE_PLUGGED = 1
        private val HAS_NO_MIC = 0
        private val HAS_MIC = 1
        override fun onReady(context: Context, intent: Intent) {
            // A missing "state" extra counts as unplugged. The microphone flag and name are only
            // logged and do not affect which device is reported.
            val state = intent.getIntExtra("state", STATE_UNPLUGGED)
            val microphone = intent.getIntExtra("microphone", HAS_NO_MIC)
            val name = intent.getStringExtra("name")
            Timber.d("BroadcastReceiver.onReady" + AppRTCUtils.threadInfo + ": " +
                    "a=" + intent.action + ", " +
                    "s=" + (if (state == STATE_UNPLUGGED) "unplugged" else "plugged") + ", " +
                    "m=" + (if (microphone == HAS_MIC) "mic" else "no mic") + ", " +
                    "n=" + name + ", " +
                    "sb=" + isInitialStickyBroadcast)
            // Unlike the Bluetooth path, this passes the shared WIRED_HEADSET constant rather than
            // constructing a new AudioDeviceConfig.
            if (state == STATE_UNPLUGGED) {
                deviceListener.onRemoveDevice(AudioDeviceConfig.WIRED_HEADSET)
                deviceListener.onUpdateAudioDeviceState()
            } else if (state == STATE_PLUGGED) {
                deviceListener.onAddAndSetDevice(AudioDeviceConfig.WIRED_HEADSET)
            } else {
                Timber.d("Invalid state")
            }
        }
    }

    companion object {

        private fun hasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /**
         * Checks BLUETOOTH_CONNECT again from API 31 (S) onward, since this function can be called
         * without the caller's check. Below S it goes straight to the adapter state.
         */
        @SuppressLint("MissingPermission")
        private fun isHasBluetooth(context: Context, btAdapter: BluetoothAdapter): Boolean =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                hasPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
            ) {
                // Requires both an enabled adapter and a headset profile in STATE_CONNECTED. An
                // enabled adapter with the headset still connecting returns false.
                btAdapter.isEnabled &&
                        btAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
            } else false

    }
}
