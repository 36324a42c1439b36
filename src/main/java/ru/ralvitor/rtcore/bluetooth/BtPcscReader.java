/*
 * Presents one bonded Bluetooth device as a PC/SC reader: the constructor wraps the device in a
 * BtPhysicalReader and calls insertCard, and getBondedDevice lets the manager find this reader
 * again when that device disconnects.
 */
package ru.ralvitor.rtcore.bluetooth;

import androidx.annotation.AnyThread;

import ru.ralvitor.rtcore.bluetooth.device.BtBondedDevice;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.reader.AbstractPcscReader;

@AnyThread
class BtPcscReader extends AbstractPcscReader<BtPhysicalReader> {
    public BtPcscReader(BtBondedDevice bondedDevice) throws PcscException {
        injectPhysicalReader(new BtPhysicalReader(bondedDevice));
        insertCard();
    }

    public BtBondedDevice getBondedDevice() {
        return mPhysicalReader.mBondedDevice;
    }

    @Override
    public String getReaderNamePrefix() {
        return "Aktiv Ralvitor ECP BT";
    }
}
