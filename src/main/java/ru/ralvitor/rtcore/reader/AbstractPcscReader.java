/*
 * Holds one reader's current card and relays that card's events to registered listeners.
 * insertCard builds a Card from the injected physical reader and a Notifier that forwards resets
 * and state changes to every listener. getCard, getState, getStatus and hasCard read the card
 * under the object lock, and closeResources detaches and closes it. injectPhysicalReader must run
 * before insertCard, because the builder is handed mPhysicalReader as it stands.
 */
package ru.ralvitor.rtcore.reader;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.exception.pcsc.RemovedCardException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.card.Card;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;

@AnyThread
public abstract class AbstractPcscReader<R extends PhysicalReader> implements PcscReader {
    protected R mPhysicalReader;

    /**
     * A copy-on-write set lets notifications iterate without locking while listeners are being
     * added or removed; adding the same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<StateListener> mListeners = new CopyOnWriteArraySet<>();

    @Nullable
    private Card mCard;

    public interface Notifier {
        void notifyReset(Handle cardChannel);
        void notifyStateChanged(ReaderStateEvent event);
    }

    @Override
    public void addStateListener(StateListener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    @CallSuper
    @Override
    public void closeResources() throws PcscException {
        Card card = null;
        // The card is detached under the lock but closed outside it, so close() never runs while
        // holding this monitor; a concurrent second call finds null and does nothing.
        synchronized (this) {
            if (mCard != null) {
                card = mCard;
                mCard = null;
            }
        }

        if (card != null) {
            card.close();
        }
    }

    @Override
    public synchronized Card getCard() throws PcscException {
        if (mCard == null) {
            throw new RemovedCardException("No card in reader");
        }

        return mCard;
    }

    @Override
    public synchronized int getState() {
        // With no card this returns 9; otherwise it returns the card's own state.
        return mCard != null ? mCard.getState() : 9;
    }

    @Override
    public synchronized int getStatus() {
        // Returns 5 when a card is present and 2 otherwise.
        return hasCard() ? 5 : 2;
    }

    @Override
    public synchronized boolean hasCard() {
        return mCard != null;
    }

    public void injectPhysicalReader(R physicalReader) {
        mPhysicalReader = Objects.requireNonNull(physicalReader);
    }

    public void insertCard() throws PcscException {
        // Both Notifier callbacks iterate mListeners at the moment of the event, so a listener
        // added after insertCard still receives later resets and state changes.
        Card card = new Card.Builder(this, mPhysicalReader, new Notifier() {
            @Override
            public void notifyReset(Handle cardChannel) {
                for (StateListener listener : mListeners) {
                    listener.onReaderReset(AbstractPcscReader.this, cardChannel);
                }
            }

            @Override
            public void notifyStateChanged(ReaderStateEvent event) {
                for (StateListener listener : mListeners) {
                    // The null check runs once per listener, so a null event throws only when at
                    // least one listener is registered.
                    listener.onReaderStateChanged(Objects.requireNonNull(event));
                }
            }
        }).build();
        // The card is built outside the lock, and only the assignment is synchronized, so readers
        // of mCard never wait on Card construction.
        synchronized (this) {
            mCard = card;
        }
    }

    @Override
    public void removeStateListener(StateListener listener) {
        mListeners.remove(listener);
    }
}
