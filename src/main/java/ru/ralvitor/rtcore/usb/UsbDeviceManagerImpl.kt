/*
 * Tracks USB smart card devices: it asks the user for access to one device at a time and reports
 * attach and detach events to the listener. Construction registers a broadcast receiver and starts
 * a loop on a single-thread dispatcher. The loop takes queued requests, calls requestPermission on
 * the main thread, then waits on a one-slot channel until the receiver sees the permission result.
 * Smart card devices that are already present, or that are attached later, get queued. Granted
 * access ends in onDeviceAttached, and a detach drops that device's queued requests and calls
 * onDeviceDetached. close undoes all of this and should be the last call, because the dispatcher
 * and channel cannot be reused.
 */
package ru.ralvitor.rtcore.usb

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.getParcelableExtraCompat

class UsbDeviceManagerImpl(
    context: Context,
    internal val usbManager: UsbManager,
    private val listener: UsbDeviceManager.Listener,
    private val mainScope: CoroutineScope
) : UsbDeviceManager {

    /**
     * Assigned in init and set to null by close, which also cancels it.
     */
    private var requestPermissionsJob: Job?
    // This dispatcher must have parallelism of 1
    private val requestPermissionsDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Unbounded queue that the loop drains in order; detach removes a device's entries, and close
     * clears all of them.
     */
    private val pendingPermissionRequests = LinkedBlockingQueue<PendingPermissionRequest>()
    /**
     * Capacity 1 lets the receiver's trySend succeed before the loop reaches receive; a second
     * result that arrives before the loop consumes the first makes trySend fail, and that failure
     * is logged.
     */
    private val usbPermissionCompleted = Channel<Unit>(capacity = 1)

    /**
     * Bound to this app's package, so the permission broadcast goes only to this app.
     */
    private val permissionIntent =
        Intent(ACTION_USB_PERMISSION).setPackage(context.applicationContext.packageName)
    private val broadcastReceiver: BroadcastReceiver

    /**
     * The receiver is registered before any request is queued, so no permission result can arrive
     * unheard.
     */
    init {
        val appContext = context.applicationContext
        broadcastReceiver = registerBroadcastReceiver(appContext)
        requestPermissionsJob = launchRequestPermissionsJob()
        usbManager.deviceList.values
            .filter { it.hasSmartCardInterface() }
            .forEach { enqueuePermissionRequest(appContext, it) }
    }

    private fun launchRequestPermissionsJob() = mainScope.launch(requestPermissionsDispatcher) {
        while (isActive) {
            // runInterruptible lets cancellation interrupt the blocking take(); otherwise the
            // single thread would stay blocked on an empty queue.
            val (intent, usbDevice) = runInterruptible { pendingPermissionRequests.take() }

            Logger.d(UsbDeviceManager::class.qualifiedName) {
                "Requesting usb permission for device ${usbDevice.deviceName}"
            }
            // Run on the main thread
            withContext(Dispatchers.Main) {
                // UsbManager later broadcasts the PendingIntent with EXTRA_DEVICE and
                // EXTRA_PERMISSION_GRANTED added, and the receiver below reads them.
                usbManager.requestPermission(usbDevice, intent)
            }

            // Wait until the permission result is received before the next request
            usbPermissionCompleted.receive()
        }
    }

    private fun registerBroadcastReceiver(context: Context): BroadcastReceiver {
        val broadcastReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                Logger.d(UsbDeviceManager::class.qualifiedName) { "onReceive($intent)" }

                val action = intent.action
                val usbDevice =
                    intent.getParcelableExtraCompat(UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
                // Only smart card devices are handled
                if (usbDevice != null && usbDevice.hasSmartCardInterface()) {
                    when (action) {
                        ACTION_USB_PERMISSION -> {
                            // Sent whether access was granted or denied, so the loop always moves
                            // on to the next request.
                            val result = usbPermissionCompleted.trySend(Unit)
                            if (!result.isSuccess) {
                                Logger.e(UsbDeviceManager::class.qualifiedName) {
                                    "Failed to send permission request completion event " +
                                        "due to unexpected state, result: $result"
                                }
                            }

                            // Attaches only if the broadcast reports a grant and UsbManager also
                            // confirms access.
                            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) &&
                                usbManager.hasPermission(usbDevice)
                            ) {
                                attachDevice(usbDevice)
                            }
                        }
                        UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                            enqueuePermissionRequest(context, usbDevice)
                        }
                        UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                            // Only queued requests are dropped; a dialog that is already showing
                            // still produces a result broadcast.
                            pendingPermissionRequests.removeIf { it.usbDevice == usbDevice }
                            detachDevice(usbDevice)
                        }
                    }
                }
            }
        }

        ContextCompat.registerReceiver(
            context,
            broadcastReceiver,
            INTENT_FILTER,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        return broadcastReceiver
    }

    private fun unregisterBroadcastReceiver(context: Context) {
        context.unregisterReceiver(broadcastReceiver)
    }

    private fun enqueuePermissionRequest(context: Context, usbDevice: UsbDevice) {
        // Request code 0 and the same intent give every device a matching PendingIntent; the
        // device travels in the extras UsbManager adds.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, permissionIntent, PERMISSION_REQUEST_FLAGS
        )
        pendingPermissionRequests.add(PendingPermissionRequest(pendingIntent, usbDevice))
    }

    private fun attachDevice(usbDevice: UsbDevice) = listener.onDeviceAttached(usbDevice)
    private fun detachDevice(usbDevice: UsbDevice) = listener.onDeviceDetached(usbDevice)

    /**
     * The receiver is unregistered first, so no broadcast can queue work or signal the channel
     * during teardown.
     */
    override fun close(context: Context) {
        val appContext = context.applicationContext
        unregisterBroadcastReceiver(appContext)
        // Mark all currently connected devices as detached
        usbManager.deviceList.values.forEach { detachDevice(it) }
        pendingPermissionRequests.clear()
        requestPermissionsJob?.cancel()
        requestPermissionsJob = null
        requestPermissionsDispatcher.close()
        usbPermissionCompleted.cancel()
    }
}
