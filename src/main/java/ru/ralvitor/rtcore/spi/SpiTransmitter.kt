/*
 * Carries APDUs to a card over an SPI transport using T=1-style I-, R- and S-blocks. On
 * construction it resynchronises with the card and asks for a 512-byte IFSD. transmit then splits
 * each APDU into I-blocks, and processBlock reacts to every card reply by recursively sending the
 * next block, gathering I-block data into one buffer. sendReceiveErrorFree wraps each send in up
 * to three attempts. The host and card sequence bits, the current block parameters and a one-shot
 * wait-time multiplier are carried across all calls.
 */
package ru.ralvitor.rtcore.spi

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays

import ru.ralvitor.rtcore.reader.PhysicalReader
import ru.ralvitor.rtcore.reader.card.Apdu
import ru.ralvitor.rtcore.spi.device.SpiPhysicalTransport
import ru.ralvitor.rtcore.spi.tpdut1ex.Cip
import ru.ralvitor.rtcore.spi.tpdut1ex.SBlockTypeEx
import ru.ralvitor.rtcore.spi.tpdut1ex.TpduT1Ex
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.RBlockType
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.SBlockType
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ITpduT1.Type
import ru.ralvitor.rtcore.usb.ccid.tpdut1.ParametersT1
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.asHex
import ru.ralvitor.shared.utility.getUShort

internal class SpiTransmitter(
    private val spiTransport: SpiPhysicalTransport,
    ifsc: Int
) :
    PhysicalReader.Transmitter, Closeable {
    /**
     * Sequence bit the next card I-block must carry. It is set to the inverse of each accepted
     * I-block's bit and also goes into acknowledgement and error R-blocks.
     */
    private var t1CardNextSequenceNumber = false
    /**
     * Read only through getT1HostSequenceNumber, which toggles it on every read.
     */
    private var t1HostSequenceNumber = false
    /**
     * The lambda lets each I-block built from these parameters draw the next alternating host bit.
     * An IFS request from the card replaces the whole object.
     */
    private var parametersT1 =
        ParametersT1({ getT1HostSequenceNumber() }, ifsc)

    // Reading the multiplier resets it, so it applies to a single exchange only.
    private var bwtMultiplier = 1
        get() {
            val currentMultiplier = field
            // Clearing on read means a WTX value extends only the next sendReceive: after a WTX of
            // 3, the next read gives 3 and the following one gives 1.
            field = 1
            return currentMultiplier
        }

    init {
        // Both setup exchanges use transmitSBlock, which does not retry, so any failure here
        // propagates out of the constructor.
        resetSequenceNumberForCard()
        negotiateIfsd()
    }

    /**
     * Blocks are sent in order, and data from every card I-block, chained ones included, is
     * appended to one buffer.
     */
    override fun transmit(apdu: Apdu): ByteBuffer {
        val responseBytes = ByteArrayOutputStream()

        for (iBlock in TpduT1Ex.buildIBlocks(apdu, parametersT1)) {
            processBlock(iBlock, responseBytes)
        }

        return ByteBuffer.wrap(responseBytes.toByteArray())
    }

    /**
     * Returns the current bit and then flips it, so successive calls give false, true, false.
     */
    private fun getT1HostSequenceNumber(): Boolean {
        val currentSequence = t1HostSequenceNumber
        t1HostSequenceNumber = !currentSequence
        return currentSequence
    }

    // IFSC is the maximum data length in one of the card's blocks.
    // IFSD is the maximum data length in one of the host's blocks.
    private fun negotiateIfsd() {
        // Try to set IFSD always as max. If too big length is requested, card should negotiate valid size.
        val maxIfsd = ByteBuffer.allocate(2).putShort(512).array()
        // putShort writes big-endian, so the info field is the two bytes 0x02 0x00.
        val simpleBlock = TpduT1Ex.buildSBlock(
            type = SBlockType.IFS,
            info = maxIfsd
        )

        // Only an exact echo of those two bytes is accepted, so any other size offered by the card
        // makes construction fail.
        if (!Arrays.equals(
                transmitSBlock(simpleBlock).info,
                maxIfsd
            )
        ) {
            throw IllegalStateException("IFSD was not negotiated")
        }
    }

    /**
     * Each reply that needs an answer (a chaining acknowledgement, a resend or an S-response) is
     * handled by a recursive call with the new block, so recursion depth grows with the number of
     * exchanges.
     */
    private fun processBlock(block: TpduT1Ex, responseBytes: ByteArrayOutputStream) {
        val response = sendReceiveErrorFree(block)

        when (response.type) {
            Type.I_BLOCK -> {
                responseBytes.write(response.info)

                // Example: a card I-block with bit 0 sets the expected bit to 1, and the
                // acknowledgement below carries 1, which asks for the next chained block.
                t1CardNextSequenceNumber = !response.sequenceNumberBit
                if (response.hasMoreDataBit()) {
                    val r = TpduT1Ex.buildRBlock(
                        type = RBlockType.ACKNOWLEDGEMENT,
                        sequenceNumberBit = t1CardNextSequenceNumber
                    )
                    processBlock(r, responseBytes)
                }
            }
            Type.R_BLOCK -> {
                val rBlockType = response.rBlockType
                // An R-block whose bit equals the sent block's bit asks for that block again, so
                // it is resent. An acknowledgement with the other bit ends handling, and transmit
                // moves on to its next I-block.
                if (response.sequenceNumberBit == block.sequenceNumberBit) {
                    // TODO: Handle errors properly
                    Logger.w(this::class.qualifiedName) { "Received R-block indicating an error, block type: $rBlockType" }
                    processBlock(block, responseBytes)
                } else if (rBlockType != RBlockType.ACKNOWLEDGEMENT) {
                    // TODO: Handle errors properly
                    // TODO: Invert R-block if first received R-block is erroneous
                    check(false) { "Received error-free R-block with unexpected type $rBlockType" }
                }
            }
            Type.S_BLOCK -> {
                // Here the card may only send S-block requests; replies to host S-blocks are
                // checked in transmitSBlock.
                check(!response.hasResponseBit()) {
                    "Received unexpected S-block with response bit set"
                }

                val sBlockType = response.sBlockType
                when (sBlockType) {
                    SBlockType.IFS -> {
                        // The new size is read as an unsigned short. setParametersT1 keeps the
                        // same host-bit lambda, so the sequence numbering continues unbroken.
                        val ifsc = getUShort(ByteBuffer.wrap(response.info)).toInt()

                        setParametersT1(ifsc)

                        // The response echoes the request's info, and the card's reply to it is
                        // processed like any other.
                        val sRequest = TpduT1Ex.buildSBlock(
                            type = sBlockType,
                            info = response.info,
                            isResponse = true
                        )

                        processBlock(sRequest, responseBytes)
                    }
                    SBlockType.WTX -> {
                        // single() throws unless info is exactly one byte. Masking maps the byte
                        // to 0..255, and the multiplier is consumed by the send of the WTX
                        // response.
                        bwtMultiplier = response.info.single().toInt() and 0xFF

                        val sRequest = TpduT1Ex.buildSBlock(
                            type = sBlockType,
                            info = response.info,
                            isResponse = true
                        )

                        processBlock(sRequest, responseBytes)
                    }
                    SBlockType.ABORT -> {
                        val sRequest = TpduT1Ex.buildSBlock(
                            type = sBlockType,
                            info = response.info,
                            isResponse = true
                        )

                        // The response is sent first, and only then does the exchange fail.
                        processBlock(sRequest, responseBytes)

                        check(false) { "Received abort request" }
                    }
                }
            }
            else -> {
                check(false) { "Unexpected block type: ${response.type}" }
            }
        }
    }

    private fun resetSequenceNumberForCard() {
        val block = TpduT1Ex.buildSBlock(SBlockType.RESYNCH)
        transmitSBlock(block)
    }

    /**
     * S-block requests are refused here, so this path carries I-blocks, R-blocks and S-responses.
     */
    private fun sendReceiveErrorFree(tpdu: TpduT1Ex): TpduT1Ex {
        val rBlockOrTpdu =
            if (tpdu.type != Type.S_BLOCK || tpdu.hasResponseBit()) {
                var currentTpdu = tpdu
                var r: TpduT1Ex? = null
                val maxAttemptCount = 3
                // A failed send, a failed parse or a wrong card sequence bit replaces currentTpdu
                // through getNextErrorFreeBlock. The third failure throws IOException, so the loop
                // ends either with r set or with an exception.
                for (i in 1..maxAttemptCount) {
                    Logger.v(this::class.qualifiedName) { "Sending TpduT1Ex ${currentTpdu.type} ${currentTpdu.rawTpdu.asHex()}" }

                    val buffer =
                        try {
                            // bwtMultiplier is read anew on each attempt, so a WTX value applies
                            // only to the first attempt.
                            spiTransport.sendReceive(currentTpdu.rawTpdu, bwtMultiplier)
                        } catch (e: SpiSendReceiveException) {
                            currentTpdu = getNextErrorFreeBlock(this, currentTpdu, i, e)
                            continue
                        }

                    try {
                        val block = parseTpduT1Ex(buffer)
                        if (block.type == Type.I_BLOCK) {
                            check(block.sequenceNumberBit == t1CardNextSequenceNumber) {
                                "Received I-block with wrong sequence number bit: ${block.sequenceNumberBit}"
                            }
                        }

                        r = block
                        break
                    } catch (e: Exception) {
                        currentTpdu = getNextErrorFreeBlock(this, currentTpdu, i, e)
                    }
                }
                // Reached only with r set, because every failure path either retries or throws.
                check(r != null) { "This exception should never be thrown" }
                r
            } else {
                throw IllegalArgumentException("S-block request should not be processed with this method")
            }

        return rBlockOrTpdu
    }

    /**
     * Example: an I-block fails on attempt 1, so an OTHER_ERROR R-block carrying the expected card
     * bit is sent instead. If that R-block also fails, it is sent again unchanged, and failure on
     * attempt 3 throws.
     */
    private fun getNextErrorFreeBlock(
        transmitter: SpiTransmitter,
        failedBlock: TpduT1Ex,
        i: Int,
        e: Exception
    ): TpduT1Ex {
        Logger.w(this::class.qualifiedName, e) { "TpduT1Ex block transmit failed, attempt $i" }

        if (i == 3) {
            throw IOException("TpduT1Ex block transmit attempts are expired", e)
        }
        return failedBlock.type!!.let {
            when (it) {
                Type.I_BLOCK, Type.S_BLOCK -> {
                    Logger.v(this::class.qualifiedName) { "Asking to retransmit block" }
                    TpduT1Ex.buildRBlock(
                        RBlockType.OTHER_ERROR,
                        sequenceNumberBit = transmitter.t1CardNextSequenceNumber
                    )
                }
                Type.R_BLOCK -> failedBlock
            }
        }
    }

    /**
     * The fresh lambda still reads the same host bit, so the numbering does not restart.
     */
    private fun setParametersT1(ifsc: Int) {
        parametersT1 =
            ParametersT1({ getT1HostSequenceNumber() }, ifsc)
    }


    /**
     * Makes a single attempt with the transport's default wait time. The reply must be a response
     * S-block of the same type.
     */
    private fun transmitSBlock(block: TpduT1Ex): TpduT1Ex {
        require(block.type == Type.S_BLOCK) { "Wrong block type: $block" }

        Logger.v(this::class.qualifiedName) { "Sending TpduT1Ex ${block.type} ${block.rawTpdu.asHex()}" }

        val receivedBlock = parseTpduT1Ex(spiTransport.sendReceive(block.rawTpdu))

        check(receivedBlock.sBlockType == block.sBlockType) { "Wrong S-block type: got ${receivedBlock.sBlockType}, expected ${block.sBlockType}" }
        check(receivedBlock.hasResponseBit()) { "Received S-block does not contain response bit" }

        return receivedBlock
    }

    /**
     * Sends an extended CIP S-block request and parses the reply's info field.
     */
    fun readCip(): Cip {
        val sBlockType = SBlockTypeEx.CIP

        val request = TpduT1Ex.buildSBlock(sBlockType)
        val response = transmitSBlock(request)

        check(response.sBlockType == sBlockType) { "Wrong S-block type: ${response.sBlockType}" }
        check(response.hasResponseBit()) { "S-block does not contain response bit" }

        val cipBuffer = ByteBuffer.wrap(response.info)

        return parseCip(cipBuffer)
    }

    /**
     * The SPI transport is not closed here.
     */
    override fun close() = Unit
}
