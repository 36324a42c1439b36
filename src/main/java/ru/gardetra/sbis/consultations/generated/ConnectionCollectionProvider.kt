/*
 * Provides connection lists as collections of channel view models, backed by native code. The
 * companion's instance() returns the provider; CppProxy holds a native handle and forwards each
 * get, with its filter and pagination, to native_get. The handle is released once, by destroy() or
 * by finalization, and get is meant only for a live proxy.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
public abstract class ConnectionCollectionProvider : SingletonCollectionProvider<ChannelListViewModel, ConnectionFilter, ConnectionAnchor> {

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : ConnectionCollectionProvider() {
        /**
         * Set once by destroy so the native release runs a single time.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected here so native calls never receive one.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: ConnectionFilter, p: Pagination<ConnectionAnchor>): Collection<ChannelListViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConnectionCollectionProvider\$CppProxy.get(ru.gardetra.sbis.consultations.generated.ConnectionFilter,ru.gardetra.sbis.service.generated.Pagination)")
            // Only checked when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ConnectionFilter, p: Pagination<ConnectionAnchor>): Collection<ChannelListViewModel>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    public companion object {
        @JvmStatic
        external fun instance(): ConnectionCollectionProvider

    }
}
