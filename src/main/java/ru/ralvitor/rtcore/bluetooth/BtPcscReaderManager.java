/*
 * Keeps the set of Bluetooth PC/SC readers in step with device connection events: a connect
 * callback builds and adds a BtPcscReader, a disconnect callback removes every reader whose bonded
 * device equals the reported one, and open creates handles for these readers.
 */
package ru.ralvitor.rtcore.bluetooth;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

import ru.ralvitor.rtcore.bluetooth.device.BtBondedDevice;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.AllPcscReaderManager;
import ru.ralvitor.rtcore.reader.DefaultPcscReaderManager;
import ru.ralvitor.rtcore.reader.PcscReader;
import ru.ralvitor.shared.utility.Logger;

public class BtPcscReaderManager extends DefaultPcscReaderManager<BtPcscReader>
        implements BtBondedDevice.Listener {
    @WorkerThread
    @Override
    public void onBondedDeviceConnected(BtBondedDevice bondedDevice) {
        try {
            addReader(new BtPcscReader(bondedDevice));
        } catch (Exception e) {
            Logger.w(getClass().getName(), e,
                    () -> "Can not add " + BtPcscReader.class.getSimpleName() + " " + bondedDevice);
        }
    }

    @AnyThread
    @Override
    public void onBondedDeviceDisconnected(BtBondedDevice bondedDevice) {
        // Matching uses equals on the bonded device, so a reader is removed only if it wraps that
        // same device.
        removeReaders(reader -> reader.getBondedDevice().equals(bondedDevice));
    }

    @Override
    public Handle open(AllPcscReaderManager manager, PcscReader reader,
                       Handle.ShareMode shareMode, int preferredProtocols) throws PcscException {
        // 2 is the Bluetooth transport
        return Handle.getInstance(manager, reader, 2, shareMode,
                preferredProtocols);
    }
}
