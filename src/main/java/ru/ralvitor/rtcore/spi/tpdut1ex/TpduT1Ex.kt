package ru.ralvitor.rtcore.spi.tpdut1ex

import java.nio.ByteBuffer
import ru.ralvitor.rtcore.reader.card.Apdu
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ParametersT1

/**
 * T=1Ex blocks use a 2-byte length field and a CRC-16 instead of an LRC.
 */
interface TpduT1Ex : ITpduT1 {

    /**
     * Factories delegate to TpduT1ExImpl, so every block built here carries a CRC.
     */
    companion object {

        /** IFSD used for communication with card */
        const val IFSD = 512

        /**
         * Default IFSC. Actual value is received from CIP
         * @see Cip.dataLayerParams
         */
        const val DEFAULT_IFSC = 8

        /** Parses T=1Ex TPDU from [tpdu]. */
        fun parse(tpdu: ByteBuffer): TpduT1Ex = TpduT1ExImpl.parse(tpdu)

        /**
         * Builds S-block with provided [type] and [info] for information field.
         *
         * @param isResponse Used for distinguishing between request ("S") and response ("S̅"). Default `false`
         */
        fun buildSBlock(
            type: ITpduT1.ISBlockType,
            info: ByteArray = byteArrayOf(),
            isResponse: Boolean = false
        ): TpduT1Ex = TpduT1ExImpl.buildSBlock(info, isResponse, type)

        /** Builds R-block with provided [type]. */
        fun buildRBlock(type: ITpduT1.RBlockType, sequenceNumberBit: Boolean): TpduT1Ex =
            TpduT1ExImpl.buildRBlock(sequenceNumberBit, type)

        /** Makes I-blocks based on ([apdu], [parametersT1]) pair. */
        fun buildIBlocks(apdu: Apdu, parametersT1: ParametersT1): List<TpduT1Ex> =
            TpduT1ExImpl.buildIBlocks(apdu.asBytes(), parametersT1)
    }
}
