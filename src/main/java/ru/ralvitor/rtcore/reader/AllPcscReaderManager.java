package ru.ralvitor.rtcore.reader;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.reader.state.ReaderState;

/**
 * Readers of all interfaces under the names the PC/SC clients see.
 */
public interface AllPcscReaderManager extends PcscReaderManager.Listener {
    /**
     * @return false if the listener was already added
     */
    boolean addListener(@NonNull Listener listener);

    /**
     * Ends the status-change waits of the given PC/SC context.
     */
    void cancel(long readerContext);

    PcscReader getReader(String readerName) throws PcscException;

    String getReaderName(PcscReader reader) throws PcscException;

    List<String> getReadersNames();

    /**
     * Fills {@code readerStates} with the states of the readers named in {@code readerFlags}, once
     * one of them differs from the state its flags name or {@code timeout} milliseconds pass.
     */
    void getStatusChange(Map<String, Integer> readerFlags, Map<String, ReaderState> readerStates,
                         int timeout, long readerContext) throws PcscException;

    Handle open(String readerName, Handle.ShareMode mode, int preferredProtocol) throws PcscException;

    void removeListener(@NonNull Listener listener);

    interface Listener {
        void onReaderAdded(String readerName);

        void onReaderRemoved(String readerName);
    }
}
