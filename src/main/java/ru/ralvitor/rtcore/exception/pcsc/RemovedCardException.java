package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * The card is no longer in the reader (SCARD_W_REMOVED_CARD).
 */
public class RemovedCardException extends PcscException {
    public RemovedCardException(String message) {
        super(PcscErrorCodes.SCARD_W_REMOVED_CARD, message);
    }
}
