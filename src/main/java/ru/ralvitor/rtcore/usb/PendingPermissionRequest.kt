package ru.ralvitor.rtcore.usb

import android.app.PendingIntent
import android.hardware.usb.UsbDevice

/**
 * A USB permission request waiting for its turn: the intent UsbManager answers with, and the
 * device.
 */
internal data class PendingPermissionRequest(val pendingIntent: PendingIntent, val usbDevice: UsbDevice)
