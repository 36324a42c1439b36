package ru.ralvitor.rtcore.bluetooth.device;

import androidx.annotation.WorkerThread;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;
import ru.ralvitor.rtcore.bluetooth.device.exception.BrokenStreamBtException;
import ru.ralvitor.rtcore.bluetooth.device.exception.BtException;

/**
 * Exchanges one command packet and its reply over a {@link BtConnection}.
 */
final class BtTransport {
    private static final int RESPONSE_TIMEOUT_MS = 5000;
    private static final int POLL_INTERVAL_MS = 10;

    private BtTransport() {
    }

    /**
     * Sends the command and reads its reply. A reader that does not answer in time gets a new
     * socket, and the exchange fails with {@link BadDataBtException}, so the caller may resend.
     */
    @WorkerThread
    static Message transmit(BtConnection connection, Message command) throws BtException {
        // Bytes left from an earlier failed exchange would be read as the reply.
        while (connection.getBytesAvailable() > 0) {
            connection.read(new byte[connection.getBytesAvailable()]);
        }

        connection.write(command.toBytes());

        awaitBytes(connection, Header.SIZE);
        byte[] header = readFully(connection, Header.SIZE);
        int bodyLength = Header.parse(header).length;
        awaitBytes(connection, bodyLength + 1);
        Message response = Message.parse(header, readFully(connection, bodyLength + 1));

        if (!response.isResponseTo(command)) {
            throw new BadDataBtException("Reply does not match the command");
        }

        return response;
    }

    /**
     * @throws BrokenStreamBtException if the thread is interrupted; its flag is kept
     */
    static void interruptibleSleep(int millis) throws BrokenStreamBtException {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new BrokenStreamBtException(e);
        }
    }

    private static void awaitBytes(BtConnection connection, int count) throws BtException {
        int waited = 0;
        while (connection.getBytesAvailable() < count) {
            if (waited >= RESPONSE_TIMEOUT_MS) {
                connection.reconnect();
                throw new BadDataBtException("No reply in " + RESPONSE_TIMEOUT_MS + " ms");
            }
            interruptibleSleep(POLL_INTERVAL_MS);
            waited += POLL_INTERVAL_MS;
        }
    }

    private static byte[] readFully(BtConnection connection, int count) throws BrokenStreamBtException {
        byte[] result = new byte[count];
        int offset = 0;
        while (offset < count) {
            byte[] chunk = new byte[count - offset];
            int read = connection.read(chunk);
            System.arraycopy(chunk, 0, result, offset, read);
            offset += read;
        }
        return result;
    }
}
