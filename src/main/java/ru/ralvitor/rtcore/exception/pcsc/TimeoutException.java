package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * The wait ended by its timeout (SCARD_E_TIMEOUT).
 */
public class TimeoutException extends PcscException {
    public TimeoutException(String message) {
        super(PcscErrorCodes.SCARD_E_TIMEOUT, message);
    }
}
