/*
 * Lets tests bind a LocalServerSocket name and accept clients over a JVM UNIX domain socket
 * channel. The constructor binds the channel at the file that ShadowLocalSocket.addressOf gives
 * for the name. accept wraps each accepted channel in a new LocalSocket through its shadow's
 * setChannel. close shuts the channel and removes the file.
 */
package ru.ralvitor.rtcore.network;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.file.Files;

/**
 * Robolectric has no local sockets: this shadow serves a {@link LocalServerSocket} name on a UNIX
 * domain socket of the JVM (see {@link ShadowLocalSocket#addressOf}).
 */
@Implements(LocalServerSocket.class)
public class ShadowLocalServerSocket {
    private LocalSocketAddress mAddress;
    private ServerSocketChannel mChannel;

    @Implementation
    protected void __constructor__(String name) throws IOException {
        mAddress = new LocalSocketAddress(name);
        // Binding fails if a socket file already exists at the path, so a file left by an earlier
        // server of the same name is removed first.
        Files.deleteIfExists(ShadowLocalSocket.addressOf(name).getPath());
        mChannel = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
        mChannel.bind(ShadowLocalSocket.addressOf(name));
    }

    @Implementation
    protected LocalSocket accept() throws IOException {
        // Blocks until a client connects.
        SocketChannel accepted = mChannel.accept();
        LocalSocket socket = new LocalSocket();
        ((ShadowLocalSocket) Shadow.extract(socket)).setChannel(accepted);
        return socket;
    }

    @Implementation
    protected LocalSocketAddress getLocalSocketAddress() {
        return mAddress;
    }

    @Implementation
    protected FileDescriptor getFileDescriptor() {
        return new FileDescriptor();
    }

    @Implementation
    protected void close() throws IOException {
        mChannel.close();
        // Removing the file after closing lets a later server bind the same name.
        Files.deleteIfExists(ShadowLocalSocket.addressOf(mAddress.getName()).getPath());
    }
}
