package ru.ralvitor.rtcore.network.api;

import androidx.annotation.NonNull;

import java.util.Objects;

import ru.ralvitor.rtcore.reader.AllPcscReaderManager;

/**
 * Configuration shared by the server, its clients and their APIs.
 */
public class Parameters {
    private final AllPcscReaderManager mAllReadersManager;

    /**
     * @param allReadersManager readers of all interfaces
     * @throws NullPointerException in case of {@code NULL} parameter
     */
    public Parameters(@NonNull AllPcscReaderManager allReadersManager) {
        mAllReadersManager = Objects.requireNonNull(allReadersManager);
    }

    /**
     * @return readers of all interfaces
     */
    @NonNull
    public AllPcscReaderManager getAllReadersManager() {
        return mAllReadersManager;
    }
}
