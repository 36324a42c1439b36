/*
 * Adapts a bonded Bluetooth device to the PhysicalReader interface: each openTransmitter call
 * yields a BtTransmitter that checks the device is connected both when it is created and before
 * every APDU, then passes the APDU bytes to the device and returns its reply.
 */
package ru.ralvitor.rtcore.bluetooth;

import java.nio.ByteBuffer;
import java.util.Objects;

import ru.ralvitor.rtcore.bluetooth.device.BtBondedDevice;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.reader.PhysicalReader;
import ru.ralvitor.rtcore.reader.card.Apdu;

class BtPhysicalReader implements PhysicalReader {
    final BtBondedDevice mBondedDevice;

    public BtPhysicalReader(BtBondedDevice bondedDevice) {
        mBondedDevice = Objects.requireNonNull(bondedDevice);
    }

    @Override
    public Transmitter openTransmitter() throws PcscException {
        return new BtTransmitter();
    }

    public class BtTransmitter implements Transmitter {
        public BtTransmitter() throws InvalidHandleException {
            requireConnected();
        }

        /**
         * Throws InvalidHandleException instead of sending when the device's connected flag is
         * false.
         */
        private void requireConnected() throws InvalidHandleException {
            if (!mBondedDevice.isConnected())
                throw new InvalidHandleException("Bluetooth device is not connected");
        }

        @Override
        public ByteBuffer transmit(Apdu command) throws PcscException {
            requireConnected();
            return mBondedDevice.transmit(command.asByteBuffer());
        }

        /**
         * Nothing to release here, since the connection belongs to the bonded device and outlives
         * the transmitter.
         */
        @Override
        public void close() {
        }
    }
}
