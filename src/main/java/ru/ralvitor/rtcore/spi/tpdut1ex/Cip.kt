/*
 * Parses a card information block from a byte buffer into a Cip holding a version, issuer ID,
 * physical layer ID, two nested parameter objects and historical bytes. Cip.parse reads the fields
 * in a fixed order from one proxy of the input. It checks size limits and requires physical layer
 * ID 0x01. It passes length-prefixed sub-buffers to the two nested parsers. All three constructors
 * are private, so instances come only from parsing.
 */
package ru.ralvitor.rtcore.spi.tpdut1ex

import java.nio.ByteBuffer
import ru.ralvitor.shared.utility.asHex
import ru.ralvitor.shared.utility.asROBufferResetPosition
import ru.ralvitor.shared.utility.getUByte
import ru.ralvitor.shared.utility.getUShort

internal class Cip private constructor(
    val protocolVersion: Int,
    val issuerId: ByteArray,
    val physicalLayerId: Int,
    val physicalLayerParams: PhysicalLayerParameters,
    val dataLayerParams: DataLinkLayerParameters,
    val historicalBytes: ByteArray
) {
    class PhysicalLayerParameters private constructor(
        val configuration: Byte,
        val pwtMillis: Int,
        val mcfKHz: Int,
        val pstMillis: Int,
        val mpotMultiplier: Int,
        val segtMicros: Int,
        val seal: Int,
        val wutMicros: Int
    ) {
        override fun toString() =
            "${PhysicalLayerParameters::class.simpleName}(configuration=$configuration, pwtMillis=$pwtMillis, " +
                    "mcfKHz=$mcfKHz, pstMillis=$pstMillis, mpotMultiplier=$mpotMultiplier, " +
                    "segtMicros=$segtMicros, seal=$seal, wutMicros=$wutMicros)"

        companion object {
            /**
             * Reads twelve bytes in wire order: one raw configuration byte, then unsigned fields
             * of one, two, one, one, two, two and two bytes. Each is widened to Int, so one-byte
             * fields span 0..255 and two-byte fields span 0..65535.
             */
            fun parse(buffer: ByteBuffer): PhysicalLayerParameters {
                val proxy = asROBufferResetPosition(buffer)
                return PhysicalLayerParameters(
                    proxy.get(),
                    getUByte(proxy).toInt(),
                    getUShort(proxy).toInt(),
                    getUByte(proxy).toInt(),
                    getUByte(proxy).toInt(),
                    getUShort(proxy).toInt(),
                    getUShort(proxy).toInt(),
                    getUShort(proxy).toInt()
                )
            }
        }
    }

    class DataLinkLayerParameters private constructor(
        val bwtMillis: Int,
        val ifsc: Int
    ) {
        override fun toString() =
            "${DataLinkLayerParameters::class.simpleName}(bwtMillis=$bwtMillis, ifsc=$ifsc)"

        companion object {
            /**
             * Reads two unsigned two-byte fields in order, block waiting time then IFSC, giving
             * four bytes in all.
             */
            fun parse(buffer: ByteBuffer): DataLinkLayerParameters {
                val proxy = asROBufferResetPosition(buffer)
                return DataLinkLayerParameters(
                    getUShort(proxy).toInt(),
                    getUShort(proxy).toInt()
                )
            }
        }
    }

    override fun toString() =
        "${Cip::class.simpleName}(protocolVersion=$protocolVersion, issuerId=${issuerId.asHex()}, " +
                "physicalLayerId=$physicalLayerId, ${System.lineSeparator()}" +
                "physicalLayerParams=$physicalLayerParams, ${System.lineSeparator()}" +
                "dataLayerParams=$dataLayerParams, ${System.lineSeparator()}" +
                "historicalBytes=${historicalBytes.asHex()})"

    companion object {
        fun parse(buffer: ByteBuffer): Cip {
            val proxy = asROBufferResetPosition(buffer)
            // The limit applies to all bytes remaining before any field is read, so a 65-byte
            // buffer is rejected even if its trailing bytes would never be parsed.
            require(proxy.remaining() <= MAX_CIP_SIZE) {
                "CIP cannot be greater than $MAX_CIP_SIZE, got ${proxy.remaining()}"
            }
            val version = getUByte(proxy).toInt()
            // The length byte is trusted for the read, so an issuer ID of 5 bytes is copied in
            // full and only then rejected by the check below.
            val issuerId = getLengthPrecededByteArray(proxy)
            require(issuerId.size in ISSUER_ID_LENGTHS) {
                "Issuer ID size is ${issuerId.size}, but can be ${ISSUER_ID_LENGTHS.joinToString()}"
            }
            val physicalLayerId = getUByte(proxy).toInt()
            require(physicalLayerId == 0x01) {
                "Only SPI can be the Physical Layer, got layer ID: $physicalLayerId"
            }
            // Each parameter group sits behind its own length byte; the nested parser gets a slice
            // starting at that group's first byte, while proxy jumps to the next field.
            val physicalLayerParams = PhysicalLayerParameters.parse(sliceSkipLengthPreceded(proxy))
            val dataLayerParams = DataLinkLayerParameters.parse(sliceSkipLengthPreceded(proxy))
            val historicalBytes = getLengthPrecededByteArray(proxy)
            require(historicalBytes.size <= HISTORICAL_BYTES_MAX_LENGTH) {
                "Historical bytes cannot be longer than $HISTORICAL_BYTES_MAX_LENGTH, got ${historicalBytes.size}"
            }
            return Cip(
                version,
                issuerId,
                physicalLayerId,
                physicalLayerParams,
                dataLayerParams,
                historicalBytes
            )
        }
    }
}

internal val ISSUER_ID_LENGTHS = intArrayOf(3, 4)

internal const val MAX_CIP_SIZE = 64

internal const val SPI_PHYSICAL_LAYER_ID = 0x01

internal const val I2C_PHYSICAL_LAYER_ID = 0x02

internal const val HISTORICAL_BYTES_MAX_LENGTH = 32

/**
 * Reads a one-byte unsigned length, then copies exactly that many bytes into a new array; a zero
 * length yields an empty array, and too few remaining bytes makes ByteBuffer.get throw
 * BufferUnderflowException.
 */
private fun getLengthPrecededByteArray(buffer: ByteBuffer) =
    ByteArray(getUByte(buffer).toInt()).also { buffer.get(it) }

/** Returns a slice starting after the length byte and moves [buffer] position past the length-preceded data. */
private fun sliceSkipLengthPreceded(buffer: ByteBuffer): ByteBuffer {
    val length = getUByte(buffer).toInt()
    val slice = buffer.slice()
    // The slice is taken before advancing, so it starts at the data's first byte; a length byte at
    // position 5 holding 12 gives a slice from position 6 and leaves buffer at 18. A length
    // running past the limit makes position throw IllegalArgumentException.
    buffer.position(buffer.position() + length)
    return slice
}
