/*
 * Talks CCID to a USB token over bulk transfers. Construction picks the smart card interface and
 * its bulk endpoints, then opens and claims it, and every later operation goes through exchange.
 * exchange frames a command with a ten-byte little-endian header and a sequence number, sends it,
 * and reads replies through readReply until one with that sequence number settles. A transmitter
 * maps opening, transmit and close to power-on, XfrBlock and power-off, all on one connection and
 * serialized by the object's lock. close releases the USB side and is separate from closing a
 * transmitter.
 */
package ru.ralvitor.rtcore.usb.ccid

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import java.nio.ByteBuffer
import java.nio.ByteOrder
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException
import ru.ralvitor.rtcore.exception.pcsc.PcscException
import ru.ralvitor.rtcore.reader.PhysicalReader
import ru.ralvitor.rtcore.reader.card.Apdu
import ru.ralvitor.rtcore.usb.isSmartCardInterface

/**
 * The CCID side of a USB token: the claimed smart card interface and its bulk endpoints. Commands
 * go in PC_to_RDR_XfrBlock messages with short APDU exchange; a transmitter powers the card on when
 * it opens and off when it closes.
 */
class CcidPhysicalReader @Throws(PcscException::class) constructor(
    usbManager: UsbManager,
    usbDevice: UsbDevice
) : PhysicalReader {
    /**
     * When no interface qualifies, construction fails with InternalErrorException. bulkIn and
     * bulkOut below read this field, so it must stay declared before them.
     */
    private val usbInterface: UsbInterface = (0 until usbDevice.interfaceCount)
        .map { usbDevice.getInterface(it) }
        .firstOrNull { it.isSmartCardInterface() }
        ?: throw InternalErrorException("No smart card interface in ${usbDevice.deviceName}")
    private val bulkIn: UsbEndpoint = findBulkEndpoint(UsbConstants.USB_DIR_IN)
    private val bulkOut: UsbEndpoint = findBulkEndpoint(UsbConstants.USB_DIR_OUT)
    /**
     * The device is opened only after both endpoints are found, so a device that lacks them is
     * never opened.
     */
    private val connection: UsbDeviceConnection = usbManager.openDevice(usbDevice)
        ?: throw InternalErrorException("Cannot open ${usbDevice.deviceName}")
    private var sequence = 0

    init {
        // On failure the connection just opened is closed here, since no object is returned that
        // could close it later.
        if (!connection.claimInterface(usbInterface, true)) {
            connection.close()
            throw InternalErrorException("Cannot claim the smart card interface of ${usbDevice.deviceName}")
        }
    }

    private fun findBulkEndpoint(direction: Int): UsbEndpoint =
        (0 until usbInterface.endpointCount)
            .map { usbInterface.getEndpoint(it) }
            .firstOrNull { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK && it.direction == direction }
            ?: throw InternalErrorException("No bulk endpoint, direction $direction")

    /**
     * Sends one CCID message and returns the data of its RDR_to_PC_DataBlock reply; time extension
     * replies are waited out.
     */
    @Synchronized
    @Throws(PcscException::class)
    private fun exchange(messageType: Int, data: ByteArray): ByteArray {
        // Only the low byte goes in bSeq: the exchange with sequence 256 uses 0 again, and the
        // mask keeps the value in range even after Int overflow.
        val seq = sequence++ and 0xFF
        val command = ByteBuffer.allocate(HEADER_SIZE + data.size).order(ByteOrder.LITTLE_ENDIAN)
            .put(messageType.toByte())
            .putInt(data.size)
            .put(0) // bSlot
            .put(seq.toByte())
            .put(ByteArray(3)) // bBWI or bPowerSelect, wLevelParameter or abRFU: automatic
            .put(data)
            .array()
        // A short write counts as failure, and so does the negative result bulkTransfer gives on
        // error.
        if (connection.bulkTransfer(bulkOut, command, command.size, TIMEOUT_MS) != command.size) {
            throw InternalErrorException("CCID command was not sent")
        }

        while (true) {
            val reply = readReply()
            // A reply whose bSeq differs from this command's is skipped, and the next reply is
            // read.
            if (reply.get(6).toInt() and 0xFF != seq) {
                continue
            }
            val status = reply.get(7).toInt() and 0xFF
            // The top two bits of bStatus are the command status. 0x80 gives 2, time extension:
            // another reply follows. 0x40 gives 1, failure, with bError at offset 8. 0 falls
            // through as success.
            when (status shr 6) {
                COMMAND_STATUS_TIME_EXTENSION -> continue
                COMMAND_STATUS_FAILED -> throw InternalErrorException(
                    "CCID command failed, bStatus: $status, bError: ${reply.get(8).toInt() and 0xFF}"
                )
            }
            // dwLength at offset 1 sizes the data, which starts right after the header; readReply
            // already made the buffer that long.
            return ByteArray(reply.getInt(1)).also {
                reply.position(HEADER_SIZE)
                reply.get(it)
            }
        }
    }

    private fun readReply(): ByteBuffer {
        val packet = ByteArray(MAX_MESSAGE_SIZE)
        var received = connection.bulkTransfer(bulkIn, packet, packet.size, TIMEOUT_MS)
        // This also catches a negative result; without a full header, dwLength cannot be read.
        if (received < HEADER_SIZE) {
            throw InternalErrorException("CCID reply is $received bytes long")
        }
        // This is the total message length: with dwLength 300 the reply is 310 bytes, and reading
        // goes on until that many have arrived.
        val size = HEADER_SIZE + ByteBuffer.wrap(packet, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()
        // A long reply comes in several packets.
        while (received < size) {
            val read = connection.bulkTransfer(bulkIn, packet, received, packet.size - received, TIMEOUT_MS)
            if (read <= 0) {
                throw InternalErrorException("CCID reply ended after $received of $size bytes")
            }
            received += read
        }
        return ByteBuffer.wrap(packet, 0, size).order(ByteOrder.LITTLE_ENDIAN)
    }

    @Throws(PcscException::class)
    override fun openTransmitter(): PhysicalReader.Transmitter {
        // The ATR in the reply is not kept: the card builds its ATR from GET DATA, as on every
        // interface.
        exchange(PC_TO_RDR_ICC_POWER_ON, ByteArray(0))
        // Each transmitter only calls exchange and holds no state, so the power-on above is its
        // opening.
        return object : PhysicalReader.Transmitter {
            @Throws(PcscException::class)
            override fun transmit(apdu: Apdu): ByteBuffer =
                ByteBuffer.wrap(exchange(PC_TO_RDR_XFR_BLOCK, apdu.asBytes()))

            @Throws(PcscException::class)
            override fun close() {
                exchange(PC_TO_RDR_ICC_POWER_OFF, ByteArray(0))
            }
        }
    }

    /**
     * Releases the interface and the connection.
     */
    fun close() {
        // CcidPcscReader.closeResources calls this after the card is released.
        connection.releaseInterface(usbInterface)
        connection.close()
    }

    private companion object {
        const val HEADER_SIZE = 10
        /**
         * 4367 bytes, the size of the buffer readReply reads every reply into.
         */
        const val MAX_MESSAGE_SIZE = HEADER_SIZE + 261 + 4096
        /**
         * The timeout applies to each bulk transfer on its own, so a reply in several packets may
         * take longer in all.
         */
        const val TIMEOUT_MS = 5000
        const val PC_TO_RDR_ICC_POWER_ON = 0x62
        const val PC_TO_RDR_ICC_POWER_OFF = 0x63
        const val PC_TO_RDR_XFR_BLOCK = 0x6F
        const val COMMAND_STATUS_FAILED = 1
        const val COMMAND_STATUS_TIME_EXTENSION = 2
    }
}
