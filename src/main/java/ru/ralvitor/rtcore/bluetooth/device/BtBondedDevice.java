/*
 * Contract for a paired Bluetooth device that carries APDUs: callers start connecting with
 * initialize, follow the link through isConnected and Listener callbacks, and exchange bytes with
 * transmit.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.AnyThread;

import java.io.Closeable;
import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.exception.pcsc.PcscException;

public interface BtBondedDevice extends Closeable {
    BluetoothDevice getBluetoothDevice();

    boolean isConnected();

    void addListener(Listener listener);

    void breakConnectionAndBeginReestablishing();

    void initialize();

    void synchronize() throws PcscException;

    /**
     * Transmits a command to the device and returns its response.
     */
    ByteBuffer transmit(ByteBuffer command) throws PcscException;

    @Override
    void close();

    /**
     * Called once for each change of connected state, never for an unchanged one, and possibly on
     * any thread.
     */
    @AnyThread
    interface Listener {
        void onBondedDeviceConnected(BtBondedDevice device);
        void onBondedDeviceDisconnected(BtBondedDevice device);
    }
}
