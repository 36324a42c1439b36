package ru.ralvitor.rtcore.reader;

import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.card.Card;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;

/**
 * A PC/SC reader: one token reachable over one interface, with the card it holds.
 */
public interface PcscReader {
    void addStateListener(StateListener listener);

    /**
     * Removes the card and releases what the reader holds.
     */
    void closeResources() throws PcscException;

    /**
     * @throws PcscException when the reader holds no card
     */
    Card getCard() throws PcscException;

    /**
     * @return reader name without the index that tells readers of one kind apart
     */
    String getReaderNamePrefix();

    /**
     * @return SCARD_STATE_* flags of the reader
     */
    int getState();

    /**
     * @return state reported by SCardStatus
     */
    int getStatus();

    boolean hasCard();

    void removeStateListener(StateListener listener);

    interface StateListener {
        void onReaderStateChanged(ReaderStateEvent event);

        /**
         * The card was reset through {@code sourceHandle}.
         */
        void onReaderReset(PcscReader reader, Handle sourceHandle);
    }
}
