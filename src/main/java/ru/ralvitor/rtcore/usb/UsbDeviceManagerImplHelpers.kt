/*
 * Holds the shared settings for the device manager: the custom permission action, the
 * PendingIntent flags, the filter for the three broadcasts the receiver handles, and a UsbManager
 * lookup that logs a warning when the service is missing.
 */
@file:JvmName("UsbDeviceManagerImplKt")

package ru.ralvitor.rtcore.usb

import android.app.PendingIntent
import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.isAndroidAtLeast

internal const val ACTION_USB_PERMISSION = "ru.ralvitor.rtcore.usb.UsbDeviceManager.action.USB_PERMISSION"

/**
 * Android 12 and later require a stated mutability; a mutable intent lets the system add the
 * device and grant extras.
 */
internal val PERMISSION_REQUEST_FLAGS =
    if (isAndroidAtLeast(Build.VERSION_CODES.S)) PendingIntent.FLAG_MUTABLE else 0

internal val INTENT_FILTER = IntentFilter().apply {
    addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
    addAction(ACTION_USB_PERMISSION)
    addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
}

val Context.usbManager: UsbManager?
    get() {
        // Null when the service is absent or is not a UsbManager.
        val usbManager = getSystemService(Context.USB_SERVICE) as? UsbManager

        if (usbManager == null) {
            Logger.w(UsbDeviceManager::class.qualifiedName) {
                "Ralvitor will not be reachable via USB: UsbManager not found"
            }
        }

        return usbManager
    }
