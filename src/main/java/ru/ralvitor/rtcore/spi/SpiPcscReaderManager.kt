/*
 * Connects SPI device discovery to the PC/SC reader list: each found device is wrapped in a new
 * SpiPcscReader and added, and a lost device removes the readers built on it. Reader construction
 * can throw; the error is logged and the device gets no reader. Opening a reader returns a Handle
 * bound to the SPI contact interface.
 */
package ru.ralvitor.rtcore.spi

import ru.ralvitor.rtcore.exception.pcsc.PcscException
import ru.ralvitor.rtcore.handle.Handle
import ru.ralvitor.rtcore.reader.AllPcscReaderManager
import ru.ralvitor.rtcore.reader.DefaultPcscReaderManager
import ru.ralvitor.rtcore.reader.PcscReader
import ru.ralvitor.rtcore.spi.device.SpiDeviceManager
import ru.ralvitor.shared.utility.LazyString
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.spi.SpiDevice

/**
 * Manages [SpiPcscReader] instances for SPI devices reported by [SpiDeviceManager].
 */
class SpiPcscReaderManager : DefaultPcscReaderManager<SpiPcscReader>(), SpiDeviceManager.Listener {
    override fun onSpiDeviceFound(spiDevice: SpiDevice) {
        Logger.d(SpiPcscReaderManager::class.qualifiedName, LazyString { "onSpiDeviceFound: $spiDevice" })

        try {
            // The constructor configures the bus, reads the CIP and inserts a card, so any of
            // these can throw before addReader is reached.
            addReader(SpiPcscReader(spiDevice))
        } catch (e: Exception) {
            Logger.e(SpiPcscReaderManager::class.qualifiedName, e, LazyString { "Cannot add SPI reader" })
        }
    }

    override fun onSpiDeviceLost(spiDevice: SpiDevice) {
        Logger.d(SpiPcscReaderManager::class.qualifiedName, LazyString { "onSpiDeviceLost: $spiDevice" })
        // Matching uses SpiDevice equality, so every reader whose device equals the lost one is
        // removed.
        removeReaders { reader -> reader.spiDevice == spiDevice }
    }

    @Throws(PcscException::class)
    override fun open(
        allPcscReaderManager: AllPcscReaderManager,
        reader: PcscReader,
        shareMode: Handle.ShareMode,
        preferredProtocols: Int
    ): Handle {
        return Handle.getInstance(
            allPcscReaderManager,
            reader,
            2, // SPI contact interface
            shareMode,
            preferredProtocols
        )
    }
}
