/*
 * Wraps a LocalSocket, pairing a SocketReader over its input with its raw output stream; close()
 * closes the socket.
 */
package ru.ralvitor.rtcore.network

import android.net.LocalSocket

import java.io.Closeable
import java.io.OutputStream

class Socket(@JvmField val socket: LocalSocket) : Closeable {
    @JvmField
    val input: SocketReader = SocketReader(socket.inputStream)

    @JvmField
    val output: OutputStream = socket.outputStream

    override fun close() {
        socket.close()
    }
}
