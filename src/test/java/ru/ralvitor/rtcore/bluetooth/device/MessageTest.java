package ru.ralvitor.rtcore.bluetooth.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;

/**
 * A reader's reply is accepted when its check byte is the XOR of its header and body, and refused
 * when the byte does not match.
 */
public class MessageTest {

    @Test
    public void replyIsCheckedOverItsHeaderAndBody() throws Exception {
        Message command = Message.makeCommandMessage(Header.Pid.TRANSMIT_COMMAND,
                ByteBuffer.wrap(new byte[]{0x00, (byte) 0xA4}), (short) 1);
        // reply to TRANSMIT_COMMAND, packet 1, two body bytes 90 00
        byte[] header = {(byte) 0x82, 0x00, 0x01, 0x00, 0x02};
        byte[] rest = {(byte) 0x90, 0x00, (byte) (0x82 ^ 0x01 ^ 0x02 ^ 0x90)};

        Message reply = Message.parse(header, rest);

        assertTrue(reply.isResponseTo(command));
        assertEquals(ByteBuffer.wrap(new byte[]{(byte) 0x90, 0x00}), reply.getCommand());
        rest[2] ^= 1;
        assertThrows(BadDataBtException.class, () -> Message.parse(header, rest));
    }
}
