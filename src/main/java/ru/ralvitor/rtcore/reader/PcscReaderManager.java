package ru.ralvitor.rtcore.reader;

import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.handle.Handle;

/**
 * Finds the readers of one interface, reports them to its listeners and opens their cards.
 */
public interface PcscReaderManager {
    Handle open(AllPcscReaderManager allPcscReaderManager, PcscReader reader,
                Handle.ShareMode shareMode, int preferredProtocols) throws PcscException;

    interface Listener {
        void onReaderAdded(PcscReader reader, PcscReaderManager pcscReaderManager);

        void onReaderRemoved(PcscReader reader);
    }
}
