package ru.ralvitor.rtcore.spi.tpdut1ex

import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1

/**
 * Checks the information size an S-block of [type] must have: none for RESYNCH, ABORT and a CIP
 * request, one byte for WTX, two for IFS. A CIP response is checked when it is parsed.
 */
internal fun checkInformationLength(type: ITpduT1.ISBlockType, info: ByteArray, responseBit: Boolean) {
    val expectedLength = when (type) {
        ITpduT1.SBlockType.RESYNCH, ITpduT1.SBlockType.ABORT -> 0
        ITpduT1.SBlockType.WTX -> 1
        ITpduT1.SBlockType.IFS -> 2
        SBlockTypeEx.CIP -> if (responseBit) return else 0
        else -> throw IllegalArgumentException("Unknown S-block type: $type")
    }
    require(info.size == expectedLength) {
        "S-block $type must hold $expectedLength bytes of information, got ${info.size}"
    }
}
