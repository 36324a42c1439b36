package ru.ralvitor.rtcore.spi

import ru.ralvitor.rtcore.exception.pcsc.PcscException
import ru.ralvitor.rtcore.reader.AbstractPcscReader
import ru.ralvitor.spi.SpiDevice

/**
 * Represents a PC/SC reader associated with an SPI bus holding a Ralvitor ECP device.
 *
 * As soon as an [SpiPcscReader] instance is created, a card is inserted into it.
 *
 * @constructor throws an exception if the provided [spiDevice] cannot be set up as a reader or the card
 * insertion fails
 * @property spiDevice the associated [SpiDevice]
 */
class SpiPcscReader @Throws(PcscException::class) constructor(val spiDevice: SpiDevice) : AbstractPcscReader<SpiPhysicalReader>() {
    override fun getReaderNamePrefix(): String = "Aktiv Ralvitor ECP SPI"

    /**
     * The physical reader must be injected before insertCard. A failure in either step escapes the
     * constructor, so no reader is returned.
     */
    init {
        injectPhysicalReader(SpiPhysicalReader(spiDevice))
        insertCard()
    }
}
