package ru.ralvitor.rtcore.spi.tpdut1ex

import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1

/**
 * S-block types that T=1Ex adds to those of T=1.
 */
enum class SBlockTypeEx(val value: UByte) : ITpduT1.ISBlockType {
    /** Requests the Communication Interface Parameters, see [Cip]. */
    CIP(0x04u);

    override fun getCode(): Byte = value.toByte()
}
