package ru.ralvitor.rtcore.bluetooth.device;

import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;

/**
 * One packet of the Bluetooth reader protocol: {@link Header}, body and a check byte, the XOR of
 * all bytes before it.
 */
final class Message {
    private final Header mHeader;
    private final byte[] mBody;

    private Message(Header header, byte[] body) {
        mHeader = header;
        mBody = body;
    }

    /**
     * @param command body; its remaining bytes are copied and it does not move
     */
    static Message makeCommandMessage(Header.Pid pid, ByteBuffer command, short packetNumber) {
        byte[] body = new byte[command.remaining()];
        command.duplicate().get(body);
        return new Message(new Header(pid.value, packetNumber, body.length), body);
    }

    /**
     * @param header header bytes as received
     * @param rest body and check byte as received
     * @throws BadDataBtException if the check byte does not match
     */
    static Message parse(byte[] header, byte[] rest) throws BadDataBtException {
        Header parsedHeader = Header.parse(header);
        if (rest.length != parsedHeader.length + 1) {
            throw new BadDataBtException("Body size is " + (rest.length - 1) + ", header says "
                    + parsedHeader.length);
        }
        byte check = checkByte(header, header.length);
        check ^= checkByte(rest, rest.length - 1);
        if (check != rest[rest.length - 1]) {
            throw new BadDataBtException("Check byte mismatch");
        }
        byte[] body = new byte[parsedHeader.length];
        System.arraycopy(rest, 0, body, 0, body.length);
        return new Message(parsedHeader, body);
    }

    /**
     * @return the body, read-only
     */
    ByteBuffer getCommand() {
        return ByteBuffer.wrap(mBody).asReadOnlyBuffer();
    }

    /**
     * @return true if this packet replies to {@code command}
     */
    boolean isResponseTo(Message command) {
        return mHeader.pid == (command.mHeader.pid | Header.RESPONSE_BIT)
                && mHeader.packetNumber == command.mHeader.packetNumber;
    }

    byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(Header.SIZE + mBody.length + 1);
        mHeader.writeTo(buffer);
        buffer.put(mBody);
        byte[] bytes = buffer.array();
        bytes[bytes.length - 1] = checkByte(bytes, bytes.length - 1);
        return bytes;
    }

    private static byte checkByte(byte[] bytes, int length) {
        byte check = 0;
        for (int i = 0; i < length; i++) {
            check ^= bytes[i];
        }
        return check;
    }
}
