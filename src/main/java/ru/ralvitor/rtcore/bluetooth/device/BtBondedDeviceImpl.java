/*
 * Implements the bonded device on top of a BtConnection: initialize starts the connection's retry
 * loop, and synchronize and transmit both go through innerTransmit, which frames the payload as a
 * command message with the next packet number and hands it to BtTransport. Whole exchanges are
 * serialized by locking on the connection object. Corrupt-data errors are retried, while any other
 * Bluetooth error drops the link and starts reconnecting before the caller gets an
 * InternalErrorException.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.WorkerThread;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

import ru.ralvitor.rtcore.bluetooth.device.exception.BadDataBtException;
import ru.ralvitor.rtcore.bluetooth.device.exception.BtException;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.shared.utility.Logger;

class BtBondedDeviceImpl implements BtBondedDevice {
    /**
     * Counts only BadDataBtException failures; the loop sends a command at most three times.
     */
    private static final int MAX_TRANSMIT_ATTEMPTS = 3;

    // Size of the buffer the response is copied into
    private static final int MAX_RESPONSE_SIZE = 258;
    private final BluetoothDevice mBluetoothDevice;
    private final BtConnection mConnection;

    public BtBondedDeviceImpl(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = Objects.requireNonNull(bluetoothDevice);
        // Passing this lets the connection call synchronize and getBluetoothDevice while it is
        // connecting.
        mConnection = new BtConnection(this);
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    @Override
    public boolean isConnected() {
        return mConnection.isConnected();
    }

    @Override
    public void addListener(Listener listener) {
        mConnection.addListener(listener);
    }

    @WorkerThread
    @Override
    public void breakConnectionAndBeginReestablishing() {
        // Breaking first clears the connected flag, so the isConnected check in
        // beginEstablishingConnection passes and a new retry loop starts.
        mConnection.breakConnection();
        mConnection.beginEstablishingConnection();
    }

    /**
     * Starts establishing the connection to the device.
     */
    @Override
    public void initialize() {
        mConnection.beginEstablishingConnection();
    }

    @WorkerThread
    @Override
    public void synchronize() throws PcscException {
        innerTransmit(Header.Pid.SYNCHRONIZE_COMMAND, ByteBuffer.allocate(0));
    }

    @WorkerThread
    @Override
    public ByteBuffer transmit(ByteBuffer apdu) throws PcscException {
        // Copies the bytes from apdu's position to its limit into a fresh buffer, which also
        // advances apdu's position to its limit.
        final ByteBuffer request = ByteBuffer.allocate(apdu.limit()).put(apdu);

        // The reply is copied in, the limit set to the bytes copied and the position to 0, so the
        // slice holds exactly the reply: a 2-byte reply yields a 2-byte buffer. More than
        // MAX_RESPONSE_SIZE bytes makes put throw BufferOverflowException.
        final ByteBuffer response = ByteBuffer.allocate(MAX_RESPONSE_SIZE);
        ((Buffer) response.put(innerTransmit(Header.Pid.TRANSMIT_COMMAND, request))).limit(response.position())
                .position(0);
        return response.slice();
    }

    @WorkerThread
    private ByteBuffer innerTransmit(Header.Pid pid, ByteBuffer command) throws PcscException {
        // Holding the connection's monitor keeps one request and its reply from interleaving with
        // another exchange on the same connection.
        synchronized (mConnection) {
            if (!mConnection.isValid()) {
                throw new InvalidHandleException("Bluetooth connection is not valid");
            }

            // The packet number is taken once, so every retry resends the same message with the
            // same number.
            final Message commandMsg = Message
                    .makeCommandMessage(pid, command, mConnection.nextPacketNumber());

            int numberOfTransmitAttempts = 0;
            while (numberOfTransmitAttempts < MAX_TRANSMIT_ATTEMPTS) {
                try {
                    return BtTransport.transmit(mConnection, commandMsg).getCommand();
                } catch (BadDataBtException e) {
                    Logger.d(getClass().getName(), () -> e.getMessage());
                    numberOfTransmitAttempts = numberOfTransmitAttempts + 1;
                } catch (BtException e) {
                    breakConnectionAndBeginReestablishing();
                    throw new InternalErrorException("Error while transmit APDU", e);
                }
            }

            throw new InternalErrorException("Error while transmit APDU");
        }
    }

    @WorkerThread
    @Override
    public void close() {
        mConnection.close();
    }
}
