/*
 * Serves one accepted local-socket connection on its own single thread. start runs interact, which
 * notifies listeners, negotiates the protocol version and then calls dispatch repeatedly until the
 * thread is interrupted or an exception ends the loop. The negotiated version selects a Version1
 * or Version2 dispatcher. For version 2 the client also listens for the peer's Close message and
 * shuts down its own executor, which ends the loop. However the loop ends, disconnect closes the
 * dispatcher and the socket and then reports to listeners, so each run reports one connect and one
 * disconnect.
 */
package ru.ralvitor.rtcore.network;

import android.net.LocalSocket;

import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.ralvitor.proto.PcscVersion;
import ru.ralvitor.rtcore.exception.ConnectionClosedException;
import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.shared.utility.Logger;

class NetworkClient implements Version2MessageDispatcher.Listener {
    /**
     * A single thread, so shutdownNow interrupts exactly the thread running interact.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    private final Socket mSocket;
    private final Parameters mParameters;
    /**
     * Set and read only on the worker thread; it stays null if the handshake fails, which
     * disconnect checks for.
     */
    private MessageDispatcher mMessageDispatcher;

    public NetworkClient(LocalSocket socket, Parameters parameters) throws IOException {
        mSocket = new Socket(socket);
        mParameters = Objects.requireNonNull(parameters);
    }

    private void disconnect() {
        Logger.v(getClass().getName(), () -> ">disconnect");
        shutdown();

        if (mMessageDispatcher != null)
            mMessageDispatcher.close();

        // close still runs if shutdownInput throws, and an IOException from either call is only
        // logged.
        try {
            try {
                mSocket.socket.shutdownInput();
            } finally {
                mSocket.close();
            }
        } catch (IOException e) {
            Logger.w(getClass().getName(), e::getMessage);
        }

        // Listeners hear of the disconnect only after the socket has been closed.
        for (Listener listener : mListeners)
            listener.onClientDisconnected(this);

        Logger.v(getClass().getName(), () -> "<disconnect");
    }

    @WorkerThread
    private void interact() {
        Thread.currentThread().setName(getClass().getName() + " " + Thread.currentThread().getName());
        try {
            for (Listener listener : mListeners)
                listener.onClientConnected(this);

            int version = matchProtocolVersion();
            // matchProtocolVersion only returns 1 or 2.
            switch (version) {
                case 1:
                    mMessageDispatcher = new Version1MessageDispatcher(mSocket, mParameters);
                    break;
                case 2:
                    Version2MessageDispatcher version2MessageDispatcher =
                            new Version2MessageDispatcher(mSocket, mParameters);
                    // Lets a version-2 Close message reach onScardReleaseContext, which stops this
                    // client.
                    version2MessageDispatcher.addListener(this);
                    mMessageDispatcher = version2MessageDispatcher;
                    break;
                default:
                    throw new RuntimeException("Unsupported protocol version: " + version);
            }

            // The interrupt flag is checked only between messages, after each dispatch returns.
            while (!Thread.currentThread().isInterrupted())
                mMessageDispatcher.dispatch();
        } catch (ConnectionClosedException e) {
            // A closed connection is the ordinary way a session ends, so it is logged at info
            // level rather than printed as an error.
            Logger.i(getClass().getName(), e::getMessage);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            disconnect();
        }
    }

    /**
     * The handshake expects an int message type of 0, then an int length and a serialized
     * PcscVersion.Version of that length. The reply is the length followed by the chosen version.
     * For example, a client asking for 1 or 2 gets that version back, while a client asking for 5
     * gets 2.
     */
    private int matchProtocolVersion() throws IOException, UnsupportedMessageException {
        ByteBuffer bytesCount = ByteBuffer.allocate(Integer.BYTES);

        mSocket.input.readData(bytesCount);
        int messageType = bytesCount.getInt(0);
        if (messageType != 0)
            throw new UnsupportedMessageException("Unsupported socket type: " + messageType);

        mSocket.input.readData(bytesCount);
        ByteBuffer buffer = ByteBuffer.allocate(bytesCount.getInt(0));
        mSocket.input.readData(buffer);
        int clientProtocolVersion = PcscVersion.Version.parseFrom(buffer.array()).getVersion();
        // Unknown client versions fall back to protocol version 2
        switch (clientProtocolVersion) {
            case 1:
            case 2:
                break;
            default:
                clientProtocolVersion = 2;
        }

        PcscVersion.Version version = PcscVersion.Version.newBuilder().setVersion(clientProtocolVersion).build();
        // Reuses the 4-byte buffer as the big-endian length prefix of the reply.
        bytesCount.putInt(0, version.getSerializedSize());
        mSocket.output.write(bytesCount.array());
        version.writeTo(mSocket.output);

        return clientProtocolVersion;
    }

    public void addListener(Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    public Socket getSocket() {
        return mSocket;
    }

    @Override
    public void onScardReleaseContext() {
        // Called from dispatch on the worker thread, so the interrupt this causes ends the loop
        // after that dispatch returns, and disconnect follows.
        shutdown();
    }

    public void shutdown() {
        // The server also calls this on close to stop each client.
        mExecutor.shutdownNow();
    }

    public void start() {
        mExecutor.submit(this::interact);
    }

    @WorkerThread
    public interface Listener {
        void onClientConnected(NetworkClient networkClient);

        void onClientDisconnected(NetworkClient networkClient);
    }
}
