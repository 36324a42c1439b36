/*
 * Reads client requests from a socket and routes each one to the single PcscApi built from the
 * given parameters. Subclasses implement dispatch, which reads one message per call using readInt
 * and readByteBuffer. Responses can be handed to a single-thread sender executor. close releases
 * the API and stops that sender, so subclasses that override close must still call this version.
 */
package ru.ralvitor.rtcore.network;

import androidx.annotation.CallSuper;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.network.api.PcscApi;
import ru.ralvitor.rtcore.network.methodhandler.Method;
import ru.ralvitor.shared.utility.NamingThreadFactoryDecorator;

public abstract class MessageDispatcher implements Closeable, AutoCloseable {
    protected final Socket mSocket;
    /**
     * One thread, so queued responses are written one at a time in the order they were submitted.
     */
    protected final ExecutorService mResponseSender =
            Executors.newSingleThreadExecutor(NamingThreadFactoryDecorator.defaultThreadFactory("ResponseSender"));
    private final PcscApi mPcscApi;

    public MessageDispatcher(Socket socket, Parameters parameters) {
        mSocket = Objects.requireNonNull(socket);
        mPcscApi = new PcscApi(parameters);
    }

    @CallSuper
    @Override
    public void close() {
        mPcscApi.close();
        // shutdownNow interrupts a response being sent and drops any responses still queued.
        mResponseSender.shutdownNow();
    }

    public abstract void dispatch() throws IOException, UnsupportedMessageException;

    /**
     * A method is accepted only when its declared API class is PcscApi or one of its supertypes;
     * any other method throws.
     */
    public Api getApiByMethod(Method method) throws UnsupportedMessageException {
        if (method.getApiClass().isAssignableFrom(mPcscApi.getClass()))
            return mPcscApi;

        throw new UnsupportedMessageException("Unsupported method: " + method);
    }

    public ByteBuffer readByteBuffer(int bytesCount) throws IOException {
        ByteBuffer result = ByteBuffer.allocate(bytesCount);
        mSocket.input.readData(result);
        return result;
    }

    public int readInt() throws IOException {
        ByteBuffer bytesCount = ByteBuffer.allocate(Integer.BYTES);
        mSocket.input.readData(bytesCount);
        // An absolute read, independent of the position, in ByteBuffer's default big-endian order:
        // bytes 00 00 01 02 give 258.
        return bytesCount.getInt(0);
    }
}
