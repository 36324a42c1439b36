package ru.ralvitor.rtcore.spi.tpdut1ex

import java.nio.ByteBuffer

/**
 * CRC-16 of ISO/IEC 13239 (reflected polynomial 0x8408, initial value and final XOR 0xFFFF) over
 * the first [length] bytes of [buffer], read by absolute index.
 */
internal fun crc16(buffer: ByteBuffer, length: Int): Short {
    var crc = 0xFFFF
    for (i in 0 until length) {
        crc = crc xor (buffer.get(i).toInt() and 0xFF)
        repeat(8) {
            crc = if (crc and 1 != 0) (crc ushr 1) xor 0x8408 else crc ushr 1
        }
    }
    return (crc xor 0xFFFF).toShort()
}

/**
 * Appends the CRC of everything before the position, big-endian.
 */
internal fun ByteBuffer.putCrc16(): ByteBuffer = putShort(crc16(this, position()))

/**
 * Checks that the last two bytes before the limit are the CRC of the bytes before them.
 */
internal fun checkCrc16(tpdu: ByteBuffer) {
    val crcIndex = tpdu.limit() - 2
    require(tpdu.getShort(crcIndex) == crc16(tpdu, crcIndex)) { "TPDU CRC mismatch" }
}
