package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * A failure of the NFC connection to the card (SCARD_F_COMM_ERROR).
 */
public class NfcException extends PcscException {
    public NfcException(Throwable cause) {
        super(PcscErrorCodes.SCARD_F_COMM_ERROR, String.valueOf(cause.getMessage()), cause);
    }
}
