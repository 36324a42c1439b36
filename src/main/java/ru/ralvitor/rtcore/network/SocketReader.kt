/*
 * Blocks until a ByteBuffer's backing array is filled from index 0 to its limit.
 */
package ru.ralvitor.rtcore.network

import java.io.InputStream
import java.nio.ByteBuffer

import ru.ralvitor.rtcore.exception.ConnectionClosedException

class SocketReader(private val input: InputStream) {
    fun readData(buffer: ByteBuffer) {
        var i = 0
        while (i != buffer.limit()) {
            val readSize = input.read(buffer.array(), i, buffer.limit() - i)
            // -1 means the stream ended before limit bytes arrived.
            if (readSize == -1)
                throw ConnectionClosedException("Connection closed while read")
            i += readSize
        }
    }
}
