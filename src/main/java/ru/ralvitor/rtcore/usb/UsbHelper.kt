/*
 * Checks whether a USB device exposes a USB smart card class interface (class 0x0B, subclass 0,
 * protocol 0).
 */
package ru.ralvitor.rtcore.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface

private const val CLASS = 0x0B
private const val SUBCLASS = 0x00
private const val PROTOCOL = 0x00

/**
 * Returns true at the first matching interface and false for a device with zero interfaces.
 */
fun UsbDevice.hasSmartCardInterface(): Boolean {
    for (i in 0 until interfaceCount) {
        val usbInterface = getInterface(i)
        if(usbInterface.isSmartCardInterface()) {
            return true
        }
    }
    return false
}

fun UsbInterface.isSmartCardInterface() = interfaceClass == CLASS && interfaceSubclass == SUBCLASS && interfaceProtocol == PROTOCOL
