package ru.ralvitor.rtcore.exception;

import java.io.IOException;

/**
 * The client closed its socket: the stream ended while a message was being read.
 */
public class ConnectionClosedException extends IOException {
    public ConnectionClosedException(String message) {
        super(message);
    }
}
