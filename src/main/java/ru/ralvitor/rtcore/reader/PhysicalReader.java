package ru.ralvitor.rtcore.reader;

import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.reader.card.Apdu;

/**
 * The device side of a reader: opens the channel that APDUs are exchanged through.
 */
public interface PhysicalReader {
    Transmitter openTransmitter() throws PcscException;

    interface Transmitter extends AutoCloseable {
        /**
         * @return the card's response APDU, status word included
         */
        ByteBuffer transmit(Apdu apdu) throws PcscException;

        @Override
        void close() throws PcscException;
    }
}
