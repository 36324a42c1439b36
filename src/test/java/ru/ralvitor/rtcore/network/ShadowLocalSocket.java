/*
 * Backs each LocalSocket with a JVM SocketChannel: connect opens one to the file that addressOf
 * gives for the address name, and the server shadow passes accepted channels in through
 * setChannel. The streams hold no channel of their own; each call uses whatever mChannel holds at
 * that moment. So connect or setChannel must come before any read, write or shutdownInput, while
 * isConnected and close also work with no channel.
 */
package ru.ralvitor.rtcore.network;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.file.Path;

/**
 * A {@link LocalSocket} on a UNIX domain socket channel. Its streams read and write the channel
 * directly, so one thread may write while another is blocked reading.
 */
@Implements(LocalSocket.class)
public class ShadowLocalSocket {
    /**
     * Names resolve against the JVM temp directory, so a server and a client that use the same
     * name meet at the same file.
     */
    private static final Path SOCKETS_DIR = Path.of(System.getProperty("java.io.tmpdir"));

    private SocketChannel mChannel;

    /**
     * Socket file that stands for a local socket name.
     */
    static UnixDomainSocketAddress addressOf(String name) {
        return UnixDomainSocketAddress.of(SOCKETS_DIR.resolve(name));
    }

    void setChannel(SocketChannel channel) {
        mChannel = channel;
    }

    @Implementation
    protected void connect(LocalSocketAddress endpoint) throws IOException {
        mChannel = SocketChannel.open(addressOf(endpoint.getName()));
    }

    @Implementation
    protected boolean isConnected() {
        // This is false before connect or setChannel, while mChannel is still null.
        return mChannel != null && mChannel.isConnected();
    }

    @Implementation
    protected InputStream getInputStream() {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                // The mask keeps the byte in 0..255, so a byte 0xFF reads as 255 and not as -1,
                // which would mean end of stream.
                return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // A len of 0 returns 0 without touching the channel, as InputStream requires.
                // Otherwise the blocking read waits for data and may return fewer than len bytes,
                // or -1 at end of stream.
                return len == 0 ? 0 : mChannel.read(ByteBuffer.wrap(b, off, len));
            }
        };
    }

    @Implementation
    protected OutputStream getOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                ByteBuffer buffer = ByteBuffer.wrap(b, off, len);
                // One channel write may take only part of the buffer, so this loops until all len
                // bytes are sent.
                while (buffer.hasRemaining()) {
                    mChannel.write(buffer);
                }
            }
        };
    }

    @Implementation
    protected FileDescriptor getFileDescriptor() {
        // A new FileDescriptor refers to no open file; it is not the channel's descriptor.
        return new FileDescriptor();
    }

    @Implementation
    protected void shutdownInput() throws IOException {
        mChannel.shutdownInput();
    }

    @Implementation
    protected void close() throws IOException {
        if (mChannel != null) {
            mChannel.close();
        }
    }
}
