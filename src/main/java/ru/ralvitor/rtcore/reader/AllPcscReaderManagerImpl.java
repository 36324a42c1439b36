/*
 * Merges readers reported by several PcscReaderManager instances under generated names and answers
 * PC/SC-style queries over them. onReaderAdded and onReaderRemoved maintain the name-to-ReaderData
 * map and post add/remove callbacks to listeners on the main thread. open routes a request to the
 * manager that reported the reader. getStatusChange compares caller-expected states with current
 * ones and blocks in a ReaderStateMonitor only when nothing differs. The map and listener set are
 * guarded by this object's lock, while cancel and getStatusChange take no lock, so a cancel can
 * reach a waiting monitor.
 */
package ru.ralvitor.rtcore.reader;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.exception.pcsc.UnknownReaderException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.state.CancelNotifier;
import ru.ralvitor.rtcore.reader.state.PcscReaderNotifier;
import ru.ralvitor.rtcore.reader.state.PnpNotifier;
import ru.ralvitor.rtcore.reader.state.ReaderState;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;
import ru.ralvitor.rtcore.reader.state.ReaderStateMonitor;
import ru.ralvitor.shared.utility.Logger;
import ru.ralvitor.shared.utility.UtilsKt;

@AnyThread
public class AllPcscReaderManagerImpl implements AllPcscReaderManager {
    @AnyThread
    public static class ReaderData implements AutoCloseable {
        final PcscReader reader;
        final PcscReaderManager pcscReaderManager;
        final String readerName;

        final int index;

        public ReaderData(PcscReader reader, PcscReaderManager pcsceReaderManager, int index)
                throws PcscException {
            this.index = index;
            this.reader = Objects.requireNonNull(reader);
            this.pcscReaderManager = Objects.requireNonNull(pcsceReaderManager);
            readerName = reader.getCard().getReaderNamePrefix() + " " + index;
        }

        @Override
        public void close() throws PcscException {
            reader.closeResources();
        }
    }

    /**
     * ArraySet is not thread-safe; every access happens inside a synchronized method of this
     * class.
     */
    private final Set<AllPcscReaderManager.Listener> mListeners = new ArraySet<>();

    /**
     * Keyed by ReaderData.readerName, the same name clients pass to open and getReader.
     */
    private final Map<String, ReaderData> mReaderDatas = new HashMap<>();

    private final CancelNotifier mCancelNotifier = new CancelNotifier();
    private final PnpNotifier mPnpNotifier = new PnpNotifier();

    /**
     * Returns true when every flag value has bit 1 set, and also for an empty map.
     */
    private static boolean allReadersIgnored(Map<String, Integer> readerFlags) {
        for (int flags : readerFlags.values()) {
            if ((flags & 1) == 0) {
                return false;
            }
        }
        return true;
    }

    private synchronized Optional<ReaderData> findReaderData(PcscReader reader) {
        for (ReaderData data : new ArrayList<>(mReaderDatas.values())) {
            if (data.reader.equals(reader)) {
                return Optional.of(data);
            }
        }

        return Optional.empty();
    }

    /**
     * Returns the lowest free index from 1 upward: for used indexes {1, 2, 4} the loop stops at 3,
     * and for {1, 2, 3} it reaches maxIndex + 1 and returns 4.
     */
    private synchronized int getAvailableIndex() {
        if (mReaderDatas.isEmpty()) {
            return 1;
        }

        List<Integer> indexes = mReaderDatas.values().stream()
                .mapToInt(data -> data.index).boxed().collect(Collectors.toList());
        int maxIndex = Collections.max(indexes);
        int i = 1;
        while (i != maxIndex + 1 && indexes.contains(i)) {
            i++;
        }

        return i;
    }

    private synchronized ReaderData requireReaderData(String readerName)
            throws UnknownReaderException {
        ReaderData data = mReaderDatas.get(readerName);
        if (data == null) {
            throw new UnknownReaderException("Unknown reader: " + readerName);
        }

        return data;
    }

    @Override
    public synchronized boolean addListener(@NonNull Listener listener) {
        if (mListeners.add(listener)) {
            for (ReaderData data : mReaderDatas.values()) {
                // A newly added listener is replayed one onReaderAdded per reader already known,
                // posted to the main thread.
                UtilsKt.postToMainThread(() -> listener.onReaderAdded(data.readerName));
            }

            return true;
        }

        return false;
    }

    @Override
    public void cancel(long readerContext) {
        // Not synchronized, so it can run while getStatusChange is waiting; it broadcasts
        // readerContext to every monitor subscribed to mCancelNotifier.
        mCancelNotifier.notifyObservers(readerContext);
    }

    @Override
    public synchronized PcscReader getReader(String readerName) throws PcscException {
        return requireReaderData(readerName).reader;
    }

    @Override
    public synchronized String getReaderName(PcscReader reader) throws PcscException {
        Optional<ReaderData> data = findReaderData(reader);
        if (!data.isPresent()) {
            throw new UnknownReaderException("Unknown reader: "
                    + reader.getCard().getReaderNamePrefix() + " " + reader);
        }

        return data.get().readerName;
    }

    @Override
    public synchronized List<String> getReadersNames() {
        return new ArrayList<>(mReaderDatas.keySet());
    }

    @Override
    public void getStatusChange(Map<String, Integer> readerFlags,
            Map<String, ReaderState> readerStates, int timeout, long readerContext)
            throws PcscException {
        // Every subscription made below is released in the finally block, including when
        // requireReaderData throws for an unknown name.
        ReaderStateMonitor monitor = new ReaderStateMonitor(this, readerContext);
        try {
            monitor.subscribe(mCancelNotifier);

            boolean readersStatesChanged = false;
            for (Map.Entry<String, Integer> entry : readerFlags.entrySet()) {
                String readerName = entry.getKey();
                int flags = entry.getValue();
                // Expected state without the "changed" and "unknown" bits
                int expectedState = flags & ~6;

                // Entries with bit 1 set get state 1 and an empty ATR, are not subscribed and
                // never count as changed.
                if ((flags & 1) != 0) {
                    readerStates.put(readerName, new ReaderState(readerName, ByteBuffer.allocate(0), 1));
                    continue;
                }

                ReaderState state;
                // The PnP notification name subscribes to mPnpNotifier, which onReaderAdded fires,
                // and always reports state 0.
                if (readerName.equals("\\\\?PnP?\\Notification")) {
                    monitor.subscribe(mPnpNotifier);
                    state = new ReaderState(readerName, ByteBuffer.allocate(0), 0);
                } else {
                    ReaderData readerData = requireReaderData(readerName);
                    monitor.subscribe(new PcscReaderNotifier(readerData.reader));
                    state = new ReaderState(readerData.readerName,
                            readerData.reader.getCard().getAtr().getRawAtr(),
                            readerData.reader.getState());
                }

                // Example: flags 0x22 give an expected state of 0x20; a current state of 0x20
                // counts as unchanged, while any other value gets bit 2 ORed in and skips the
                // wait.
                if (expectedState != state.state) {
                    state.state |= 2;
                    readersStatesChanged = true;
                }

                readerStates.put(readerName, state);
            }

            // Returns immediately if any entry differed or all entries had bit 1; otherwise it
            // waits up to timeout for a subscribed notifier.
            if (readersStatesChanged || allReadersIgnored(readerFlags)) {
                return;
            }

            monitor.waitForEvent(readerStates, timeout);
        } finally {
            monitor.unsubscribeAll();
        }
    }

    @Override
    public synchronized void onReaderAdded(PcscReader reader, PcscReaderManager pcscReaderManager) {
        Logger.d(getClass().getName(), () -> "onReaderAdded: " + reader);

        // Reporting the same reader twice is an unchecked error, not a silent no-op.
        if (findReaderData(reader).isPresent()) {
            throw new RuntimeException("PcscReader is already present: " + reader);
        }

        final ReaderData readerData;
        try {
            // A failing card lookup in ReaderData becomes a RuntimeException, so nothing is added
            // to the map.
            readerData = new ReaderData(reader, pcscReaderManager, getAvailableIndex());
        } catch (PcscException e) {
            throw new RuntimeException(e);
        }

        mReaderDatas.put(readerData.readerName, readerData);
        for (Listener listener : mListeners) {
            UtilsKt.postToMainThread(() -> listener.onReaderAdded(readerData.readerName));
        }
        // PnP observers are notified after listener callbacks are posted, so a waiting
        // getStatusChange on the PnP name wakes up.
        mPnpNotifier.notifyObservers(new ReaderStateEvent(reader, reader.getState()));
    }

    @Override
    public synchronized void onReaderRemoved(PcscReader reader) {
        Logger.d(getClass().getName(), () -> "onReaderRemoved: " + reader);

        // A reader that is not tracked is ignored.
        findReaderData(reader).ifPresent(data -> {
            String readerName = data.readerName;

            try {
                // A close failure is only logged; the entry is still removed and listeners are
                // still told.
                data.close();
            } catch (PcscException e) {
                Logger.i(getClass().getName(), e,() -> "Cannot close ReaderData");
            }

            mReaderDatas.remove(readerName);
            for (Listener listener : mListeners) {
                UtilsKt.postToMainThread(() -> listener.onReaderRemoved(readerName));
            }
        });
    }

    @Override
    public synchronized Handle open(String readerName, Handle.ShareMode mode, int preferredProtocol)
            throws PcscException {
        ReaderData readerData = requireReaderData(readerName);

        // Delegates to the manager that reported this reader, passing this aggregator as well.
        Handle handle = readerData.pcscReaderManager
                .open(this, readerData.reader, mode, preferredProtocol);
        Logger.v(getClass().getName(), () -> "opened " + handle);

        return handle;
    }

    @Override
    public synchronized void removeListener(@NonNull Listener listener) {
        mListeners.remove(listener);
    }
}
