package ru.ralvitor.rtcore.spi

import java.io.IOException

/**
 * An SPI exchange failed on the bus: the block may be asked for again.
 */
class SpiSendReceiveException(message: String) : IOException(message)

/**
 * Throws [SpiSendReceiveException] with [lazyMessage] when [value] is false.
 */
internal inline fun checkSpiSendReceiveCondition(value: Boolean, lazyMessage: () -> String) {
    if (!value) {
        throw SpiSendReceiveException(lazyMessage())
    }
}
