package ru.ralvitor.rtcore.reader.card;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.exception.pcsc.RemovedCardException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;
import ru.ralvitor.rtcore.reader.AbstractPcscReader;
import ru.ralvitor.rtcore.reader.PcscReader;
import ru.ralvitor.rtcore.reader.PhysicalReader;
import ru.ralvitor.rtcore.reader.atr.Atr;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;

/**
 * The card in a reader. It keeps one transmitter open from insertion to removal, and serves the
 * handles connected to it: share modes, transactions and resets.
 */
public class Card {
    private static final int SCARD_STATE_PRESENT = 0x20;
    private static final int SCARD_STATE_EXCLUSIVE = 0x80;
    private static final int SCARD_STATE_INUSE = 0x100;

    private final PcscReader mReader;
    private final PhysicalReader mPhysicalReader;
    private final AbstractPcscReader.Notifier mNotifier;
    private final Atr mAtr;
    /**
     * Serializes exchanges with the card; it is never taken while this object's lock is held.
     */
    private final Object mExchangeLock = new Object();
    private final Map<Handle, Handle.ShareMode> mHandles = new HashMap<>();

    /**
     * Null once the card is removed.
     */
    private PhysicalReader.Transmitter mTransmitter;
    private Handle mTransactionOwner;

    private Card(PcscReader reader, PhysicalReader physicalReader, AbstractPcscReader.Notifier notifier,
                 PhysicalReader.Transmitter transmitter, Atr atr) {
        mReader = reader;
        mPhysicalReader = physicalReader;
        mNotifier = notifier;
        mTransmitter = transmitter;
        mAtr = atr;
    }

    public Atr getAtr() {
        return mAtr;
    }

    public String getReaderNamePrefix() {
        return mReader.getReaderNamePrefix();
    }

    /**
     * @return SCARD_STATE_PRESENT, with SCARD_STATE_EXCLUSIVE or SCARD_STATE_INUSE while handles are
     * connected
     */
    public synchronized int getState() {
        int state = SCARD_STATE_PRESENT;
        if (mHandles.containsValue(Handle.ShareMode.EXCLUSIVE)) {
            state |= SCARD_STATE_EXCLUSIVE;
        } else if (!mHandles.isEmpty()) {
            state |= SCARD_STATE_INUSE;
        }
        return state;
    }

    public synchronized boolean isRemoved() {
        return mTransmitter == null;
    }

    /**
     * Connects a handle in the given share mode: an exclusive handle shares the card with no other.
     */
    public void connect(@NonNull Handle handle, @NonNull Handle.ShareMode shareMode) throws PcscException {
        synchronized (this) {
            requirePresent();
            requireShareable(handle, shareMode);
            mHandles.put(handle, shareMode);
        }
        notifyStateChanged();
    }

    /**
     * Changes the share mode of a connected handle, under the same rule as {@link #connect}.
     */
    public void changeShareMode(@NonNull Handle handle, @NonNull Handle.ShareMode shareMode) throws PcscException {
        synchronized (this) {
            requirePresent();
            requireShareable(handle, shareMode);
            mHandles.put(handle, shareMode);
        }
        notifyStateChanged();
    }

    /**
     * Disconnects a handle, ends its transaction and applies the disposition.
     */
    public void disconnect(@NonNull Handle handle, @NonNull Handle.Disposition.Type disposition) throws PcscException {
        boolean isPresent;
        synchronized (this) {
            mHandles.remove(handle);
            if (mTransactionOwner == handle) {
                mTransactionOwner = null;
                notifyAll();
            }
            isPresent = mTransmitter != null;
        }
        if (isPresent && disposition != Handle.Disposition.Type.LEAVE_CARD) {
            reset(handle);
        }
        notifyStateChanged();
    }

    /**
     * Waits until no other handle holds a transaction, then gives it to this handle.
     */
    public synchronized void beginTransaction(@NonNull Handle handle) throws PcscException {
        waitForTransactionOf(handle);
        mTransactionOwner = handle;
    }

    public void endTransaction(@NonNull Handle handle, @NonNull Handle.Disposition.Type disposition) throws PcscException {
        synchronized (this) {
            if (mTransactionOwner != handle) {
                throw new PcscException(PcscErrorCodes.SCARD_E_NOT_TRANSACTED, "Handle holds no transaction");
            }
            mTransactionOwner = null;
            notifyAll();
        }
        if (disposition != Handle.Disposition.Type.LEAVE_CARD) {
            reset(handle);
        }
    }

    /**
     * Sends a command once no other handle holds a transaction.
     */
    public ByteBuffer transmit(@NonNull Handle handle, @NonNull Apdu command) throws PcscException {
        while (true) {
            synchronized (this) {
                waitForTransactionOf(handle);
            }
            synchronized (mExchangeLock) {
                PhysicalReader.Transmitter transmitter;
                synchronized (this) {
                    requirePresent();
                    if (mTransactionOwner != null && mTransactionOwner != handle) {
                        continue;
                    }
                    transmitter = mTransmitter;
                }
                return transmitter.transmit(command);
            }
        }
    }

    /**
     * Powers the card anew: the transmitter is closed and opened again. Every listener of the
     * reader learns which handle did it.
     */
    public void reset(@NonNull Handle sourceHandle) throws PcscException {
        synchronized (mExchangeLock) {
            PhysicalReader.Transmitter transmitter;
            synchronized (this) {
                requirePresent();
                transmitter = mTransmitter;
            }
            transmitter.close();
            PhysicalReader.Transmitter reopened = null;
            try {
                reopened = mPhysicalReader.openTransmitter();
            } finally {
                synchronized (this) {
                    // Unchanged unless the card was removed meanwhile. A failed reopen leaves the
                    // card removed.
                    if (mTransmitter == transmitter) {
                        mTransmitter = reopened;
                        reopened = null;
                    }
                }
                if (reopened != null) {
                    reopened.close();
                }
            }
        }
        mNotifier.notifyReset(sourceHandle);
    }

    /**
     * Removes the card: its handles can no longer use it.
     */
    public void close() throws PcscException {
        PhysicalReader.Transmitter transmitter;
        synchronized (this) {
            transmitter = mTransmitter;
            mTransmitter = null;
            mHandles.clear();
            mTransactionOwner = null;
            notifyAll();
        }
        notifyStateChanged();
        if (transmitter != null) {
            transmitter.close();
        }
    }

    private void notifyStateChanged() {
        mNotifier.notifyStateChanged(new ReaderStateEvent(mReader, mReader.getState()));
    }

    private void requirePresent() throws RemovedCardException {
        if (mTransmitter == null) {
            throw new RemovedCardException("Card was removed");
        }
    }

    private void requireShareable(Handle handle, Handle.ShareMode shareMode) throws PcscException {
        for (Map.Entry<Handle, Handle.ShareMode> entry : mHandles.entrySet()) {
            if (entry.getKey() != handle && (shareMode == Handle.ShareMode.EXCLUSIVE
                    || entry.getValue() == Handle.ShareMode.EXCLUSIVE)) {
                throw new PcscException(PcscErrorCodes.SCARD_E_SHARING_VIOLATION,
                        "Card is used by another handle");
            }
        }
    }

    private void waitForTransactionOf(Handle handle) throws PcscException {
        requirePresent();
        try {
            while (mTransactionOwner != null && mTransactionOwner != handle) {
                wait();
                requirePresent();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InternalErrorException("Interrupted while waiting for a transaction", e);
        }
    }

    public static class Builder {
        private final PcscReader mReader;
        private final PhysicalReader mPhysicalReader;
        private final AbstractPcscReader.Notifier mNotifier;

        public Builder(@NonNull PcscReader reader, @NonNull PhysicalReader physicalReader,
                       @NonNull AbstractPcscReader.Notifier notifier) {
            mReader = Objects.requireNonNull(reader);
            mPhysicalReader = Objects.requireNonNull(physicalReader);
            mNotifier = Objects.requireNonNull(notifier);
        }

        /**
         * Opens the transmitter and reads the historical bytes (GET DATA 5F52) that the ATR is
         * built from.
         */
        public Card build() throws PcscException {
            PhysicalReader.Transmitter transmitter = mPhysicalReader.openTransmitter();
            try {
                ByteBuffer response = transmitter.transmit(
                        Apdu.t1(0, Apdu.Ins.GET_DATA.getInt(), 0x5F, 0x52)).duplicate();
                int length = response.remaining();
                byte[] historicalBytes = new byte[0];
                // Only a 90 00 answer carries the historical bytes.
                if (length >= 2 && response.get(response.limit() - 2) == (byte) 0x90
                        && response.get(response.limit() - 1) == 0) {
                    historicalBytes = new byte[length - 2];
                    response.get(historicalBytes);
                }

                return new Card(mReader, mPhysicalReader, mNotifier, transmitter,
                        Atr.fromHistoricalBytes(historicalBytes));
            } catch (Exception e) {
                transmitter.close();
                throw e;
            }
        }
    }
}
