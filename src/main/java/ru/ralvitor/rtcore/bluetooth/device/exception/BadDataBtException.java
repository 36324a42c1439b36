package ru.ralvitor.rtcore.bluetooth.device.exception;

/**
 * The reader answered with a damaged or unexpected packet, or not at all; the command may be sent
 * again.
 */
public class BadDataBtException extends BtException {
    public BadDataBtException(String message) {
        super(message);
    }
}
