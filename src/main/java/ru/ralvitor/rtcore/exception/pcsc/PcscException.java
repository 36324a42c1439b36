package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.exception.ApiException;
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * A PC/SC call failure, answered with the PC/SC code it carries.
 */
public class PcscException extends ApiException {
    public PcscException(PcscErrorCodes errorCode, String message) {
        super(errorCode.getValue(), message);
    }

    public PcscException(PcscErrorCodes errorCode, String message, Throwable cause) {
        super(errorCode.getValue(), message, cause);
    }
}
