package ru.ralvitor.rtcore.usb

import android.hardware.usb.UsbDevice
import ru.ralvitor.rtcore.utils.ContextCloseable

/**
 * Tracks USB smart card devices; closing it reports every device as detached.
 */
interface UsbDeviceManager : ContextCloseable {
    interface Listener {
        /** The device is plugged in and the application may use it. */
        fun onDeviceAttached(usbDevice: UsbDevice)

        fun onDeviceDetached(usbDevice: UsbDevice)
    }
}
