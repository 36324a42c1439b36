package ru.ralvitor.rtcore.exception;

/**
 * An API call failure that is answered with its own result code.
 */
public class ApiException extends Exception {
    private final int mErrorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public ApiException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        mErrorCode = errorCode;
    }

    /**
     * @return result code sent to the client
     */
    public int getErrorCode() {
        return mErrorCode;
    }
}
