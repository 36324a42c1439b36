package ru.ralvitor.rtcore.exception.pcsc;

import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * A request the readers do not support (SCARD_E_UNSUPPORTED_FEATURE).
 */
public class UnsupportedFeatureException extends PcscException {
    public UnsupportedFeatureException(String message) {
        super(PcscErrorCodes.SCARD_E_UNSUPPORTED_FEATURE, message);
    }
}
