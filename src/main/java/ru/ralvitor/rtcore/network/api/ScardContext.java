package ru.ralvitor.rtcore.network.api;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.handle.Handle;

/**
 * PC/SC interface instance. Holds PC/SC handles.
 */
public class ScardContext implements Closeable {
    /**
     * Shared by all contexts in the process; the first ID handed out is 1.
     */
    private static final AtomicLong gNextId = new AtomicLong();

    private final Map<Integer, ScardHandle> mScardHandles = new ConcurrentHashMap<>();
    /**
     * Distinct per instance. CancelMethodHandler passes it to the readers manager to scope a
     * cancel to this context.
     */
    private final long mId = gNextId.incrementAndGet();

    /**
     * Close all PC/SC handles.
     */
    @Override
    public void close() {
        // iterates over a copy, since closing removes handles from the map
        for (ScardHandle handle : new ArrayList<>(mScardHandles.values())) {
            // Every remaining handle is closed with LEAVE_CARD. A failure is only printed and does
            // not stop the rest.
            tryCloseScardHandle(handle.getId(), Handle.Disposition.Type.LEAVE_CARD);
        }
    }

    /**
     * Closes {@link ScardHandle} instance.
     * @param handleId PC/SC handle ID
     * @param disposition disposition
     * @throws PcscException in case of error
     */
    public void closeScardHandle(int handleId, Handle.Disposition.Type disposition) throws PcscException {
        // Removed before closing, so the ID leaves the map even if the close throws.
        final ScardHandle scardHandle = mScardHandles.remove(handleId);

        if (scardHandle == null) {
            throw new InvalidHandleException("ScardHandle not found, id: " + handleId);
        }

        scardHandle.getHandle().close(disposition);
    }

    /**
     * @return PC/SC context ID
     */
    public long getId() {
        return mId;
    }

    /**
     * Gets smartcard handle instance by ID.
     * @param handleId ID
     * @return handle instance
     * @throws InvalidHandleException in case of unknown handle ID
     */
    public Handle getScardHandle(int handleId) throws InvalidHandleException {
        final ScardHandle scardHandle = mScardHandles.get(handleId);

        if (scardHandle == null) {
            throw new InvalidHandleException("ScardHandle not found, id: " + handleId);
        }

        return scardHandle.getHandle();
    }

    /**
     * Puts smartcard handle instance to internal cache.
     * @param handleId ID
     * @param handle instance
     */
    public void putScardHandle(int handleId, @NonNull Handle handle) {
        // An existing entry under the same ID is replaced, not closed.
        mScardHandles.put(handleId, new ScardHandle(handleId, handle));
    }

    /**
     * Tries to close smartcard handle.
     * @param handleId ID
     * @param disposition disposition
     */
    public void tryCloseScardHandle(int handleId, Handle.Disposition.Type disposition) {
        try {
            closeScardHandle(handleId, disposition);
        } catch (PcscException e) {
            // Errors, including an unknown ID, are only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }
}
