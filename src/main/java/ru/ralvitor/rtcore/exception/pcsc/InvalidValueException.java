package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * A request parameter out of its range (SCARD_E_INVALID_VALUE).
 */
public class InvalidValueException extends PcscException {
    public InvalidValueException(String message) {
        super(PcscErrorCodes.SCARD_E_INVALID_VALUE, message);
    }
}
