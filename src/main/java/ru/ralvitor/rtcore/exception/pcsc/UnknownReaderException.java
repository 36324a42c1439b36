/*
 * Reports a reader name that matches no known reader, answered with the fixed
 * SCARD_E_UNKNOWN_READER code.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * No reader of that name (SCARD_E_UNKNOWN_READER).
 */
public class UnknownReaderException extends PcscException {
    public UnknownReaderException(String message) {
        super(PcscErrorCodes.SCARD_E_UNKNOWN_READER, message);
    }
}
