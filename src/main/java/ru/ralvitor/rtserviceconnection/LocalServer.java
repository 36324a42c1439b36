/*
 * Binds a local socket named after the app's uid and, on its own single-thread executor, accepts
 * clients until that thread is interrupted. For each client it dups the socket descriptor, fetches
 * a fresh remote descriptor from RemoteDescriptorProvider, and lets the native sendRemoteSocketFD
 * pass the one over the other. The native library is loaded once in the static block; a load
 * failure is kept in error rather than thrown, so the class still loads and every constructor call
 * then throws a RuntimeException wrapping it.
 */
package ru.ralvitor.rtserviceconnection;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.RemoteDescriptorProvider;

class LocalServer
{
    static {
        Throwable error = null;
        try {
            System.loadLibrary("rtconnection");
        } catch (Error | Exception e) {
            error = e;
        }

        LocalServer.error = error;
    }

    /**
     * Has no initializer, so the value stored by the earlier static block is kept; null means the
     * library loaded.
     */
    public static Throwable error;

    public final LocalServerSocket serverSocket;
    public final RemoteDescriptorProvider descriptorSource;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public LocalServer(int mSelfUid, RemoteDescriptorProvider descriptorSource) throws IOException {
        if (error != null) {
            throw new RuntimeException(error);
        }

        // The socket name includes the uid, for example
        // "ru.ralvitor.rtserviceconnection.LocalServer.10123.socket" for uid 10123.
        serverSocket = new LocalServerSocket(getClass().getCanonicalName() + "." + mSelfUid + ".socket");
        this.descriptorSource = Objects.requireNonNull(descriptorSource);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                runServer(LocalServer.this);
            }
        });
    }

    public static void runServer(LocalServer localServer) {
        localServer.acceptLoop();
    }

    public final void acceptLoop() {
        // Prefixes the worker thread's name with this class, for example
        // "ru.ralvitor.rtserviceconnection.LocalServer pool-1-thread-1".
        Thread.currentThread().setName(getClass().getName() + " " + Thread.currentThread().getName());
        while (!Thread.currentThread().isInterrupted()) {
            try(LocalSocket localSocket = serverSocket.accept()) {
                try(ParcelFileDescriptor localDescr = ParcelFileDescriptor.dup(localSocket.getFileDescriptor())) {
                    try(ParcelFileDescriptor remoteDescr = descriptorSource.getRemoteDescriptor()) {
                        // Hands the accepted client socket over to the remote side
                        if (-1 == sendRemoteSocketFD(localDescr.getFd(), remoteDescr.getFd())) {
                            throw new IOException("Can't sendRemoteSocketFD");
                        }
                    }
                }
            } catch (IOException e) {
                // Any I/O error, including a failed handoff, is only printed, and the loop goes on
                // to the next accept; by then the try-with-resources blocks above have closed the
                // client socket, its dup and the remote descriptor.
                e.printStackTrace();
            }
        }
    }

    private native int sendRemoteSocketFD(int fromFD, int toFD);
}
