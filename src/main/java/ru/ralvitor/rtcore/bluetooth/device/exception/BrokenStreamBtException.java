package ru.ralvitor.rtcore.bluetooth.device.exception;

/**
 * The socket to the reader failed or ended.
 */
public class BrokenStreamBtException extends BtException {
    public BrokenStreamBtException(String message) {
        super(message);
    }

    public BrokenStreamBtException(Throwable cause) {
        super(cause);
    }
}
