/*
 * Owns the RFCOMM socket to one bonded device and its connected flag: a retry loop on the RxJava
 * io scheduler opens a socket, resets the packet counter, runs the device's synchronize exchange
 * and only then marks the link connected and notifies listeners. breakConnection clears the flag,
 * closes the socket and reports a disconnect. read, write, reconnect and nextPacketNumber take the
 * write lock on mLock, while isConnected, isValid and getBytesAvailable take the read lock;
 * connect holds the write lock throughout, so other stream calls wait while a connection is being
 * set up.
 */
package ru.ralvitor.rtcore.bluetooth.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothSocket;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import io.reactivex.Completable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ru.ralvitor.rtcore.bluetooth.device.exception.BrokenStreamBtException;
import ru.ralvitor.shared.utility.CloseableLock;
import ru.ralvitor.shared.utility.Logger;

@AnyThread
class BtConnection implements Closeable {
    // RFCOMM SPP service UUID
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Captures the input and output streams once when wrapping a socket; close logs an IOException
     * and swallows it instead of throwing.
     */
    public static class Socket implements AutoCloseable {
        final BluetoothSocket socket;
        final InputStream inputStream;
        final OutputStream outputStream;

        public Socket(BluetoothSocket socket) throws IOException {
            this.socket = socket;
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        }

        @Override
        public void close() {
            try {
                socket.close();
            } catch (IOException e) {
                Logger.w(getClass().getName(), () -> "Could not close the client socket");
            }
        }
    }

    private static final int CONNECT_TIMEOUT_MS = 3000;
    private static final int RECONNECT_TIMEOUT_MS = 1024;

    /**
     * Set true only after synchronize succeeds in connect, so a socket can exist while this is
     * still false; isValid checks the socket instead.
     */
    private boolean mIsConnected;
    private short mPacketNumber;
    private final BtBondedDevice mBondedDevice;
    @Nullable
    private Socket mSocket;

    private final CopyOnWriteArraySet<BtBondedDevice.Listener> mListeners =
            new CopyOnWriteArraySet<>();

    private final ReadWriteLock mLock = new ReentrantReadWriteLock();
    /**
     * Holds the current retry subscription; setting a new one disposes the previous loop.
     */
    private final SerialDisposable mEstablishDisposable = new SerialDisposable();
    /**
     * Each subscription runs connect at once, then waits CONNECT_TIMEOUT_MS before repeatUntil
     * checks isConnected; while it is false the sequence runs again, so attempts are spaced about
     * 3 s apart. connect catches every Exception, so no error from it ends the loop.
     */
    private final Completable mEstablishRetryObservable = Completable.fromAction(this::connect)
            .delay(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .repeatUntil(this::isConnected)
            .subscribeOn(Schedulers.io());

    public BtConnection(BtBondedDevice bondedDevice) {
        mBondedDevice = Objects.requireNonNull(bondedDevice);
    }

    public void addListener(BtBondedDevice.Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    public void removeListener(BtBondedDevice.Listener listener) {
        mListeners.remove(listener);
    }

    public boolean isConnected() {
        try (CloseableLock ignore = CloseableLock.readLock(mLock)) {
            return mIsConnected;
        }
    }

    public boolean isValid() {
        try (CloseableLock ignore = CloseableLock.readLock(mLock)) {
            return mSocket != null;
        }
    }

    public void beginEstablishingConnection() {
        try (CloseableLock ignore = CloseableLock.writeLock(mLock)) {
            // isConnected takes the read lock while this thread holds the write lock, which
            // ReentrantReadWriteLock permits; if already connected no loop is started.
            if (!isConnected()) {
                mEstablishDisposable.set(mEstablishRetryObservable.subscribe());
            }
        }
    }

    @WorkerThread
    public void breakConnection() {
        Optional<Boolean> stateChanged;
        try (CloseableLock ignore = CloseableLock.writeLock(mLock)) {
            // The state change is captured under the lock, but listeners are called after it is
            // released; the Optional is empty when the link was already down, so no second
            // disconnect is reported.
            stateChanged = setConnectedState(false);
            closeSocket();
        }
        notifyConnectedStateChanged(stateChanged);
    }

    @Override
    @WorkerThread
    public void close() {
        // Disposing first stops the retry loop, so it cannot open a new socket after this one is
        // closed.
        mEstablishDisposable.dispose();
        breakConnection();
    }

    @WorkerThread
    private void connect() {
        try (CloseableLock ignored = CloseableLock.writeLock(mLock)) {
            try {
                createConnectedSocket();
                // The counter is reset before synchronize, so the synchronize command carries
                // packet number 0.
                mPacketNumber = 0;
                // This goes through the device's innerTransmit, whose isValid check passes because
                // the socket was just set, even though mIsConnected is still false.
                mBondedDevice.synchronize();
                notifyConnectedStateChanged(setConnectedState(true));
            } catch (BrokenStreamBtException e) {
                closeSocket();
            } catch (Exception e) {
                e.printStackTrace();
                closeSocket();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void createConnectedSocket() throws BrokenStreamBtException {
        try {
            // mSocket is assigned before connect(), so after a failed connect the unconnected
            // socket stays in place until the caller closes it.
            mSocket = new Socket(mBondedDevice.getBluetoothDevice()
                    .createRfcommSocketToServiceRecord(SPP_UUID));
            mSocket.socket.connect();
        } catch (IOException e) {
            throw new BrokenStreamBtException(e);
        }
    }

    private void closeSocket() {
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
    }

    private Optional<Boolean> setConnectedState(boolean isConnected) {
        // Returns empty when the state is unchanged, e.g. false to false, so callers notify only
        // on real transitions.
        if (mIsConnected == isConnected) {
            return Optional.empty();
        }

        mIsConnected = isConnected;
        return Optional.of(isConnected);
    }

    private void notifyConnectedStateChanged(Optional<Boolean> isConnected) {
        isConnected.ifPresent(connected -> {
            for (BtBondedDevice.Listener listener : mListeners) {
                if (connected) {
                    listener.onBondedDeviceConnected(mBondedDevice);
                } else {
                    listener.onBondedDeviceDisconnected(mBondedDevice);
                }
            }
        });
    }

    public int getBytesAvailable() throws BrokenStreamBtException {
        try (CloseableLock ignore = CloseableLock.readLock(mLock)) {

            // With no socket, requireNonNull throws NullPointerException, which is not wrapped,
            // since only IOException is turned into BrokenStreamBtException.
            return Objects.requireNonNull(mSocket).inputStream.available();
        } catch (IOException e) {
            throw new BrokenStreamBtException(e);
        }
    }

    public short nextPacketNumber() {
        try (CloseableLock ignore = CloseableLock.writeLock(mLock)) {
            // Returns the current value, then increments it; after connect the first number given
            // out is 0, and as a short it wraps from 32767 to -32768.
            return mPacketNumber++;
        }
    }

    public int read(byte[] buffer) throws BrokenStreamBtException {
        try (CloseableLock ignored = CloseableLock.writeLock(mLock)) {
            int bytesRead = Objects.requireNonNull(mSocket).inputStream.read(buffer);
            // A -1 from the stream means end of stream, so it is raised as a broken stream instead
            // of being returned as a count.
            if (-1 == bytesRead) {
                throw new BrokenStreamBtException("End of stream");
            }
            return bytesRead;
        } catch (IOException e) {
            throw new BrokenStreamBtException(e);
        }
    }

    /**
     * Replaces the socket only: the connected flag, packet counter and listeners are left as they
     * were, and the write lock is held through the pause, so other stream calls wait.
     */
    public void reconnect() throws BrokenStreamBtException {
        try (CloseableLock ignored = CloseableLock.writeLock(mLock)) {
            closeSocket();
            BtTransport.interruptibleSleep(RECONNECT_TIMEOUT_MS);
            createConnectedSocket();
        }
    }

    public void write(byte[] buffer) throws BrokenStreamBtException {
        try (CloseableLock ignored = CloseableLock.writeLock(mLock)) {
            Objects.requireNonNull(mSocket).outputStream.write(buffer);
        } catch (IOException e) {
            throw new BrokenStreamBtException(e);
        }
    }
}
