package ru.ralvitor.shared.utility

import java.nio.ByteBuffer

/**
 * Read-only view of [buffer] with its own position set to 0; the limit stays as it was, and
 * [buffer] itself does not move.
 */
fun asROBufferResetPosition(buffer: ByteBuffer): ByteBuffer =
    buffer.asReadOnlyBuffer().apply { position(0) }

/**
 * Reads one unsigned byte at the position of [buffer] and advances it.
 */
fun getUByte(buffer: ByteBuffer): UByte = buffer.get().toUByte()

/**
 * Reads one unsigned big-endian short at the position of [buffer] and advances it.
 */
fun getUShort(buffer: ByteBuffer): UShort = buffer.getShort().toUShort()

/**
 * Copies the bytes between position and limit; the buffer does not move.
 */
fun ByteBuffer.asArray(): ByteArray = ByteArray(remaining()).also { duplicate().get(it) }
