/*
 * Runs a local-socket server whose name includes the process id. Every connection it accepts
 * becomes a NetworkClient that is added to a concurrent set and started. Clients call back when
 * they connect and disconnect, and those events become notifications handed one at a time to a
 * single notifier thread, so server listeners run on that thread in hand-off order. Listeners hear
 * of every client connection, and hear when a disconnect leaves the set empty. The constructor
 * starts the notifier and accept loops on a cached pool, and close stops the pool, the listening
 * socket and each remaining client.
 */
package ru.ralvitor.rtcore.network;

import android.content.Context;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;

import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.utils.ContextCloseable;
import ru.ralvitor.shared.utility.FeaturesKt;
import ru.ralvitor.shared.utility.Logger;

public class NetworkServer implements NetworkClient.Listener, ContextCloseable {
    private static final String SOCKET_ADDRESS;

    static {
        FeaturesKt.isAndroidAtLeast(28);
        // The process id makes the name differ between processes.
        SOCKET_ADDRESS = "ru.ralvitor.rtcore.socket." + android.os.Process.myPid();
    }

    private final LocalServerSocket mServer;
    /**
     * Concurrent, so close can iterate while clients remove themselves on disconnect; compound
     * steps below lock on the set itself.
     */
    private final Set<NetworkClient> mNetworkClients = ConcurrentHashMap.newKeySet();
    /**
     * Hosts two long-running loops, the notifier and the acceptor.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    private final Notificator mNotificator = new Notificator();
    private final Parameters mParameters;

    public NetworkServer(Parameters parameters) {
        mParameters = Objects.requireNonNull(parameters);

        try {
            // A failure to bind is rethrown unchecked, so construction fails.
            mServer = new LocalServerSocket(SOCKET_ADDRESS);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        mExecutor.submit(mNotificator::sendNotifications);
        mExecutor.submit(this::acceptConnections);
    }

    @WorkerThread
    private void acceptConnections() {
        Thread.currentThread().setName(getClass().getName() + " " + Thread.currentThread().getName());
        // Ends when shutdownNow interrupts this thread; an accept error raised during close is
        // logged, and then the loop test sees the interrupt.
        while (!Thread.currentThread().isInterrupted())
            try {
                LocalSocket socket = mServer.accept();
                Logger.v(getClass().getName(), () -> "new client accepted, socket: " + socket);
                NetworkClient networkClient = new NetworkClient(socket, mParameters);
                networkClient.addListener(this);
                // Added before start, so a client that disconnects at once is already in the set
                // and its removal counts toward the empty-set check.
                mNetworkClients.add(networkClient);
                networkClient.start();
            } catch (IOException e) {
                Logger.i(getClass().getName(), e::getMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public void addListener(Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    @Override
    public void close(@NonNull Context context) {
        try {
            mExecutor.shutdownNow();
            // The listening descriptor is shut down before close so that a thread blocked in
            // accept returns.
            Os.shutdown(mServer.getFileDescriptor(), OsConstants.SHUT_RDWR);
            mServer.close();
            // Clients are not removed here; each one removes itself in onClientDisconnected when
            // its loop ends.
            for (NetworkClient networkClient : mNetworkClients) networkClient.shutdown();
        } catch (IOException | ErrnoException e) {
            Logger.w(getClass().getName(), e::getMessage);
        }
    }

    /**
     * Connects a new socket to this server, which the accept loop picks up as a client. It returns
     * a duplicate of that socket's descriptor, and the duplicate keeps the connection open after
     * try-with-resources closes the local LocalSocket.
     */
    public ParcelFileDescriptor makeNewConnectedSocketFd() throws IOException {
        try (LocalSocket socket = new LocalSocket()) {
            socket.connect(mServer.getLocalSocketAddress());
            return ParcelFileDescriptor.dup(socket.getFileDescriptor());
        }
    }

    @WorkerThread
    @Override
    public void onClientConnected(NetworkClient networkClient) {
        // The same lock as onClientDisconnected. Because putNotification blocks until the notifier
        // takes the item, the client thread waits here while holding the lock.
        synchronized (mNetworkClients) {
            mNotificator.putNotification(() -> {
                Logger.v(getClass().getName(),
                        () -> "client connected, socket: " + networkClient.getSocket().socket);
                for (Listener listener : mListeners)
                    listener.onClientConnected();
            });
        }
    }

    @WorkerThread
    @Override
    public void onClientDisconnected(NetworkClient networkClient) {
        Logger.v(getClass().getName(),
                () -> "client disconnected, socket: " + networkClient.getSocket().socket);
        synchronized (mNetworkClients) {
            // Only the call that actually removes a client and leaves the set empty reports the
            // last client. With two clients, the first disconnect leaves one client and sends
            // nothing; the second leaves zero and notifies.
            boolean removed = mNetworkClients.remove(networkClient);
            if (removed && mNetworkClients.isEmpty())
                mNotificator.putNotification(() -> {
                    Logger.v(getClass().getName(),
                            () -> "it was last client, socket: " + networkClient.getSocket().socket);
                    for (Listener listener : mListeners)
                        listener.onLastClientDisconnected();
                });
        }
    }

    public static class Notificator {
        /**
         * A SynchronousQueue has no capacity, so every put waits for the notifier thread to take
         * the item.
         */
        private final BlockingQueue<Notification> mNotifications = new SynchronousQueue<>();

        private Notificator() {
        }

        public void putNotification(Notification notification) {
            try {
                mNotifications.put(notification);
            } catch (InterruptedException e) {
                // If the caller is interrupted while waiting, the notification is dropped and the
                // interrupt flag is restored.
                Thread.currentThread().interrupt();
            }
        }

        @WorkerThread
        public void sendNotifications() {
            Thread.currentThread().setName(getClass().getName() + " " + Thread.currentThread().getName());
            // Restoring the flag after take is interrupted makes this loop end when the pool is
            // shut down.
            while (!Thread.currentThread().isInterrupted())
                try {
                    Notification notification = mNotifications.take();
                    notification.send();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
        }

        @FunctionalInterface
        public interface Notification {
            void send();
        }
    }

    @WorkerThread
    public interface Listener {
        void onClientConnected();

        void onLastClientDisconnected();
    }
}
