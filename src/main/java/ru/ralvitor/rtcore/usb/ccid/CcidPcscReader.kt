package ru.ralvitor.rtcore.usb.ccid

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import ru.ralvitor.rtcore.exception.pcsc.PcscException
import ru.ralvitor.rtcore.reader.AbstractPcscReader

/**
 * A PC/SC reader of a USB CCID token. The card is inserted as soon as it is created.
 *
 * @property usbDevice the associated [UsbDevice]
 */
class CcidPcscReader @Throws(PcscException::class) constructor(
    usbManager: UsbManager,
    val usbDevice: UsbDevice
) : AbstractPcscReader<CcidPhysicalReader>() {
    init {
        injectPhysicalReader(CcidPhysicalReader(usbManager, usbDevice))
        try {
            insertCard()
        } catch (e: Exception) {
            mPhysicalReader.close()
            throw e
        }
    }

    override fun getReaderNamePrefix(): String = "Aktiv Ralvitor ECP"

    /**
     * The USB connection is released after the card.
     */
    @Throws(PcscException::class)
    override fun closeResources() {
        try {
            super.closeResources()
        } finally {
            mPhysicalReader.close()
        }
    }
}
