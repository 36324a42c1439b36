/*
 * Reports a failed exchange with the reader to the client as SCARD_F_INTERNAL_ERROR, with or
 * without an underlying cause.
 */
package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * An exchange with the reader failed (SCARD_F_INTERNAL_ERROR).
 */
public class InternalErrorException extends PcscException {
    public InternalErrorException(String message) {
        super(PcscErrorCodes.SCARD_F_INTERNAL_ERROR, message);
    }

    /**
     * The cause is chained as the Throwable cause; the result code stays the same as without it.
     */
    public InternalErrorException(String message, Throwable cause) {
        super(PcscErrorCodes.SCARD_F_INTERNAL_ERROR, message, cause);
    }
}
