package ru.ralvitor.rtcore.exception;

/**
 * A message, call type or method that the server does not serve.
 */
public class UnsupportedMessageException extends Exception {
    public UnsupportedMessageException(String message) {
        super(message);
    }
}
