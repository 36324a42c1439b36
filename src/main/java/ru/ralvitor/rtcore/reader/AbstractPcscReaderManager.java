/*
 * Keeps the listeners for reader arrival and removal and lets subclasses announce readers through
 * the two notify methods.
 */
package ru.ralvitor.rtcore.reader;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the listeners of a {@link PcscReaderManager} and tells them about its readers.
 */
public abstract class AbstractPcscReaderManager implements PcscReaderManager {
    /**
     * A copy-on-write set lets listeners be added while a notification loop runs, without changing
     * the set that loop walks. Adding the same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    public void addListener(Listener listener) {
        // Null is refused here, so the notify loops never meet a null listener.
        mListeners.add(Objects.requireNonNull(listener));
    }

    protected void notifyReaderAdded(PcscReader reader) {
        for (Listener listener : mListeners) {
            listener.onReaderAdded(reader, this);
        }
    }

    protected void notifyReaderRemoved(PcscReader reader) {
        for (Listener listener : mListeners) {
            listener.onReaderRemoved(reader);
        }
    }
}
