package ru.ralvitor.rtcore.usb.ccid

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import ru.ralvitor.rtcore.exception.pcsc.PcscException
import ru.ralvitor.rtcore.handle.Handle
import ru.ralvitor.rtcore.reader.AllPcscReaderManager
import ru.ralvitor.rtcore.reader.DefaultPcscReaderManager
import ru.ralvitor.rtcore.reader.PcscReader
import ru.ralvitor.rtcore.usb.UsbDeviceManager
import ru.ralvitor.shared.utility.Logger

/**
 * Manages [CcidPcscReader] instances for the USB devices reported by [UsbDeviceManager].
 */
class CcidPcscReaderManager(private val usbManager: UsbManager) :
    DefaultPcscReaderManager<CcidPcscReader>(), UsbDeviceManager.Listener {

    override fun onDeviceAttached(usbDevice: UsbDevice) {
        Logger.d(CcidPcscReaderManager::class.qualifiedName) { "onDeviceAttached: ${usbDevice.deviceName}" }
        // A device that cannot be opened or whose card does not answer is logged and skipped.
        try {
            addReader(CcidPcscReader(usbManager, usbDevice))
        } catch (e: Exception) {
            Logger.e(CcidPcscReaderManager::class.qualifiedName, e) { "Cannot add USB reader ${usbDevice.deviceName}" }
        }
    }

    override fun onDeviceDetached(usbDevice: UsbDevice) {
        Logger.d(CcidPcscReaderManager::class.qualifiedName) { "onDeviceDetached: ${usbDevice.deviceName}" }
        removeReaders { reader -> reader.usbDevice == usbDevice }
    }

    @Throws(PcscException::class)
    override fun open(
        allPcscReaderManager: AllPcscReaderManager,
        reader: PcscReader,
        shareMode: Handle.ShareMode,
        preferredProtocols: Int
    ): Handle {
        // 2 is SCARD_PROTOCOL_T1, the protocol of the token, as for the other interfaces.
        return Handle.getInstance(allPcscReaderManager, reader, 2, shareMode, preferredProtocols)
    }
}
