package ru.ralvitor.spi;

import java.io.Closeable;
import java.io.IOException;

/**
 * An open SPI device of {@link SpiManager}.
 */
public interface SpiDevice extends Closeable {
    /**
     * @param justification 0 for the most significant bit first
     */
    void setBitJustification(int justification) throws IOException;

    void setMode(int mode) throws IOException;

    void setBitsPerWord(int bitsPerWord) throws IOException;

    /**
     * @param delayMicros delay between words, in microseconds
     */
    void setDelay(int delayMicros) throws IOException;

    void setFrequency(int frequencyHz) throws IOException;

    /**
     * Full-duplex exchange: sends {@code length} bytes of {@code txBuffer} while receiving as many
     * into {@code rxBuffer}.
     */
    void transfer(byte[] txBuffer, byte[] rxBuffer, int length) throws IOException;

    void write(byte[] buffer, int length) throws IOException;

    void read(byte[] buffer, int length) throws IOException;
}
