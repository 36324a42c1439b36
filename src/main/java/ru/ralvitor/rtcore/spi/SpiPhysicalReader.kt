package ru.ralvitor.rtcore.spi

import ru.ralvitor.rtcore.reader.PhysicalReader
import ru.ralvitor.rtcore.spi.device.SpiPhysicalTransport
import ru.ralvitor.rtcore.spi.tpdut1ex.Cip
import ru.ralvitor.shared.utility.LazyString
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.spi.SpiDevice

class SpiPhysicalReader(spiDevice: SpiDevice) : PhysicalReader {
    private val spiTransport: SpiPhysicalTransport
    private val ifsc: Int

    /**
     * The bus starts slow, at 1 MHz with IFSC 8, only to read the CIP. Delay, frequency, timeouts
     * and IFSC are then taken from it, e.g. mcfKHz 4000 gives 4,000,000 Hz.
     */
    init {
        // Normal ordered bits justification
        spiDevice.setBitJustification(0)
        // Mode 0
        spiDevice.setMode(0)
        // 8 bits per word
        spiDevice.setBitsPerWord(8)
        // Set delay before any work
        spiDevice.setDelay(200)
        // Set exchange start frequency to 1 MHz
        spiDevice.setFrequency(1000000)

        // Initial IFSC of 8 is used until the CIP is read
        val cip: Cip = SpiTransmitter(SpiPhysicalTransport(spiDevice), 8).use { it.readCip() }
        Logger.d(SpiPhysicalReader::class.qualifiedName, LazyString { "CIP was read successfully: $cip" })

        // Set delay between bytes
        spiDevice.setDelay(cip.physicalLayerParams.segtMicros)
        // Set exchange frequency according to card capability
        // Note: kHz to Hz multiplication
        spiDevice.setFrequency(cip.physicalLayerParams.mcfKHz * 1000)

        // The timeout multiplier is scaled by 100 as a Long, e.g. 5 gives 500.
        spiTransport =
            SpiPhysicalTransport(spiDevice, cip.physicalLayerParams.mpotMultiplier * 100L, cip.dataLayerParams.bwtMillis)
        ifsc = cip.dataLayerParams.ifsc
    }

    /**
     * Every transmitter shares one transport and the IFSC read from the CIP.
     */
    override fun openTransmitter(): PhysicalReader.Transmitter = SpiTransmitter(spiTransport, ifsc)
}
