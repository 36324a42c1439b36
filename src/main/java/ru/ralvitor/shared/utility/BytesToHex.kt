package ru.ralvitor.shared.utility

import java.nio.ByteBuffer

/**
 * toUByte maps -1 to 255, so it prints "ff".
 */
fun byteToHex(b: Byte) = String.format("%02x", b.toUByte().toInt())

fun ByteArray.asHex() =
    if (isEmpty()) {
        "<none>"
    } else {
        bytesToHex(this)
    }

fun bufferToHex(bytes: ByteBuffer): String {
    val hexChars = StringBuilder()
    // Uses absolute indexes up to limit, ignoring and not moving position.
    for (j in 0 until bytes.limit()) {
        if (j != 0) hexChars.append(" ")
        hexChars.append(byteToHex(bytes[j]))
    }

    return hexChars.toString()
}

fun bytesToHex(bytes: ByteArray) =
    bytes.joinToString(separator = " ") { byteToHex(it) }

fun ByteBuffer.asHex() =
    if (limit() == 0) {
        "<none>"
    } else {
        bufferToHex(this)
    }

/**
 * Big-endian by default: 0x1234 gives "12 34". After putShort, limit is still 2, so both bytes
 * print.
 */
fun Short.asHex(): String {
    val buf = ByteBuffer.allocate(Short.SIZE_BYTES)
    buf.putShort(this)
    return buf.asHex()
}
