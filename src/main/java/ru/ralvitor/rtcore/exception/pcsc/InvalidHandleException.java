package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * Unknown or already closed card handle (SCARD_E_INVALID_HANDLE).
 */
public class InvalidHandleException extends PcscException {
    public InvalidHandleException(String message) {
        super(PcscErrorCodes.SCARD_E_INVALID_HANDLE, message);
    }
}
