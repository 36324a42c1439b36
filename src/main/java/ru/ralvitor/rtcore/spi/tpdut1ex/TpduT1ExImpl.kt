/*
 * Represents T=1Ex blocks as an information field plus a raw buffer laid out as NAD, PCB, a
 * two-byte length, the information and a two-byte CRC. Blocks come either from parse, which checks
 * size, CRC and length consistency, or from the build functions, which write the same layout and
 * append the CRC. Header getters read fixed offsets of the raw buffer.
 */
package ru.ralvitor.rtcore.spi.tpdut1ex

import java.nio.ByteBuffer
import kotlin.experimental.and
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ParametersT1
import ru.ralvitor.shared.utility.asROBufferResetPosition
import ru.ralvitor.shared.utility.getUShort

/**
 * @see [TpduT1Ex]
 */
internal class TpduT1ExImpl private constructor(private val info: ByteArray, buffer: ByteBuffer) : TpduT1Ex {

    /**
     * Getters index this buffer absolutely, so its position never matters; getRawTpdu hands out
     * duplicates, whose position changes stay separate from it.
     */
    private val rawTpdu = asROBufferResetPosition(buffer)

    init {
        // Bit 0x20 of the PCB marks an S-block response; only such responses reach
        // checkInformationLength at construction.
        val responseBit = (pcb and 0x20).toInt() != 0
        if (type === ITpduT1.Type.S_BLOCK && responseBit) {
            checkInformationLength(sBlockType, info, responseBit)
        }
    }

    override fun getInfo() = info

    override fun getRawTpdu(): ByteBuffer = rawTpdu.duplicate()

    override fun getNad() = rawTpdu[0]

    override fun getPcb() = rawTpdu[1]

    /**
     * The CRC occupies the last two bytes; for a six-byte block with no information it is read at
     * offset 4.
     */
    override fun getCrc() = rawTpdu.getShort(rawTpdu.limit() - 2)

    override fun getLrc(): Nothing = throw UnsupportedOperationException("LRC is not supported")

    override fun getSBlockType(): ITpduT1.ISBlockType {
        check(type === ITpduT1.Type.S_BLOCK) { "Wrong block type: $type" }

        // The low five PCB bits select the type; standard types are searched first, then extended
        // ones compared as unsigned, and a value matching neither throws IllegalStateException.
        val value = pcb and 0x1F
        return ITpduT1.SBlockType.values().find { it.value == value }
            ?: SBlockTypeEx.values().find { it.value == value.toUByte() }
            ?: error("Unknown S-block type: $value")
    }

    companion object {

        fun parse(tpdu: ByteBuffer): TpduT1Ex {
            val proxy = asROBufferResetPosition(tpdu)

            require(proxy.remaining() >= TpduT1ExImpl.MIN_TPDU_SIZE) {
                "Minimum TPDU length is $MIN_TPDU_SIZE, but has ${proxy.remaining()}"
            }
            checkCrc16(proxy)

            // Position 2 skips NAD and PCB, which are later read from the raw buffer.
            proxy.position(2)
            val length = getUShort(proxy).toInt()
            require(length <= MAX_LENGTH) { "Length cannot be greater than $MAX_LENGTH: $length" }
            // After the length, exactly the information plus two CRC bytes must remain; a 9-byte
            // block with length 3 leaves 5 bytes at position 4, matching 3 + 2.
            require(proxy.remaining() == length + 2) { "TPDU parsing error" }

            val info = ByteArray(length)
            proxy.get(info)
            return TpduT1ExImpl(info, proxy)
        }

        fun buildSBlock(info: ByteArray, responseBit: Boolean, type: ITpduT1.ISBlockType): TpduT1Ex {
            checkInformationLength(type, info, responseBit)

            // An information field of 5 bytes yields an 11-byte block, laid out as parse expects.
            val tpdu = ByteBuffer.allocate(MIN_TPDU_SIZE + info.size)
                .put(nad())
                .put(ITpduT1.pcbSBlock(responseBit, type))
                .putShort(info.size.toShort())
                .put(info)
                .putCrc16()
            return TpduT1ExImpl(info, tpdu)
        }

        fun buildRBlock(expectedIBlockSequenceNumber: Boolean, type: ITpduT1.RBlockType): TpduT1Ex {
            val tpdu = ByteBuffer.allocate(MIN_TPDU_SIZE)
                .put(nad())
                .put(ITpduT1.pcbRBlock(expectedIBlockSequenceNumber, type))
                .putShort(0)
                .putCrc16()
            return TpduT1ExImpl(byteArrayOf(), tpdu)
        }

        fun buildIBlocks(info: ByteArray, parametersT1: ParametersT1): List<TpduT1Ex> {
            val infoBlocks = ITpduT1.splitInfo(info, parametersT1.ifsc)
            // Each chunk takes the next sequence number from the shared supplier in order, and all
            // chunks but the last set the more-data flag; three chunks give true, true, false.
            return infoBlocks.mapIndexed { index, block ->
                iBlock(
                    block,
                    parametersT1.sequenceSupplier.nextT1SequenceNumber,
                    index != infoBlocks.lastIndex
                )
            }
        }

        private fun iBlock(info: ByteArray, sequenceNumber: Boolean, hasMoreData: Boolean): TpduT1Ex {
            require(info.size <= MAX_LENGTH) { "Data cannot fit into T1Ex block, data size: ${info.size}" }

            val tpdu = ByteBuffer.allocate(info.size + MIN_TPDU_SIZE)
                .put(nad())
                .put(ITpduT1.pcbIBlock(sequenceNumber, hasMoreData))
                .putShort(info.size.toShort())
                .put(info)
                .putCrc16()
            return TpduT1ExImpl(info, tpdu)
        }

        /**
         * Puts 0 at bit 7, 2 in bits 4 to 6 and 1 unshifted, giving 0x21, the NAD of every built
         * block.
         */
        private fun nad() = ((0.toUInt() shl 7) or (2.toUInt() shl 4) or 1.toUInt()).toByte()

        private const val MAX_LENGTH = 4089
        /**
         * NAD, PCB, two length bytes and two CRC bytes, so a block with no information is six
         * bytes.
         */
        private const val MIN_TPDU_SIZE = 2 + 2 + 2
    }
}
