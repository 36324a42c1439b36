/*
 * Holds an optional NetworkServer and exposes it until close releases it. Failures while opening a
 * connected socket are printed and turned into a null result.
 */
package ru.ralvitor.rtcore

import android.content.Context
import android.os.ParcelFileDescriptor

import ru.ralvitor.rtcore.network.NetworkServer
import ru.ralvitor.rtcore.utils.ContextCloseable

class RtMaintenance(private var _networkServer: NetworkServer?) : ContextCloseable {
    override fun close(context: Context) {
        _networkServer?.safeClose(context)
        _networkServer = null
    }

    /**
     * Non-null only until close runs; after that the !! throws NullPointerException, and so does
     * any later call that reaches it.
     */
    val networkServer: NetworkServer
        get() = _networkServer!!

    fun makeNewConnectedSocketFd(): ParcelFileDescriptor? {
        return try {
            networkServer.makeNewConnectedSocketFd()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
