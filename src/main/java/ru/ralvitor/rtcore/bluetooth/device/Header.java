package ru.ralvitor.rtcore.bluetooth.device;

import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;

/**
 * Packet header: packet ID (PID) byte, packet number and body length, both big-endian shorts. A
 * reply carries the PID of its command with {@link #RESPONSE_BIT} set and the same packet number.
 */
final class Header {
    static final int SIZE = 5;
    static final int RESPONSE_BIT = 0x80;

    enum Pid {
        SYNCHRONIZE_COMMAND(0x01),
        TRANSMIT_COMMAND(0x02);

        final int value;

        Pid(int value) {
            this.value = value;
        }
    }

    final int pid;
    final short packetNumber;
    final int length;

    Header(int pid, short packetNumber, int length) {
        this.pid = pid;
        this.packetNumber = packetNumber;
        this.length = length;
    }

    static Header parse(byte[] bytes) throws BadDataBtException {
        if (bytes.length != SIZE) {
            throw new BadDataBtException("Header size is " + bytes.length);
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new Header(buffer.get() & 0xFF, buffer.getShort(), buffer.getShort() & 0xFFFF);
    }

    void writeTo(ByteBuffer buffer) {
        buffer.put((byte) pid).putShort(packetNumber).putShort((short) length);
    }
}
