package ru.ralvitor.rtcore.network.api;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import ru.ralvitor.rtcore.handle.Handle;

/**
 * A card handle registered in a {@link ScardContext} under the ID its client knows.
 */
public class ScardHandle {
    /**
     * Shared by all contexts in the process, so an ID never names handles of two clients; the
     * first ID handed out is 1.
     */
    private static final AtomicInteger gNextId = new AtomicInteger();

    private final int mId;
    private final Handle mHandle;

    public ScardHandle(int id, @NonNull Handle handle) {
        mId = id;
        mHandle = Objects.requireNonNull(handle);
    }

    /**
     * @return a new handle ID
     */
    public static int getNextId() {
        return gNextId.incrementAndGet();
    }

    public int getId() {
        return mId;
    }

    @NonNull
    public Handle getHandle() {
        return mHandle;
    }
}
