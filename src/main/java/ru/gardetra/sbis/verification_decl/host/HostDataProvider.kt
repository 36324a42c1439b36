/*
 * Holds the current Host for the whole process. It starts as Host.NON_INITIALIZED. Reads log an
 * error while that value is still held, but return it anyway.
 */
package ru.gardetra.sbis.verification_decl.host

import java.util.concurrent.atomic.AtomicReference

import ru.gardetra.sbis.verification_decl.host.data.Host

import timber.log.Timber

object HostDataProvider {
    private val _host: AtomicReference<Host> = AtomicReference(Host.NON_INITIALIZED)

    fun getHost(): Host {
        return _host.get().also {
            // The === check compares identity, so a separately built Host with equal fields is not
            // logged.
            if (it === Host.NON_INITIALIZED) {
                val throwable = IllegalStateException("Host is still NON_INITIALIZED!")
                Timber.tag(TAG).e(throwable)
            }
        }
    }

    /**
     * Because this is an extension on HostUpdater, only code with a HostUpdater receiver in scope
     * can change the host.
     */
    fun HostUpdater.update(value: Host) {
        _host.set(value)
        Timber.tag(TAG).i("update current host with value=$value")
    }

    interface HostUpdater

    private const val TAG = "HostDataProvider"
}
