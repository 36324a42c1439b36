/*
 * Bridges a native provider that builds client-activity collection storages. instance() is
 * implemented in native code and returns a provider, and CppProxy holds a native handle and
 * forwards each get to native code. Each get passes a filter and an anchor-keyed hierarchy
 * pagination, and native code returns a CollectionStorage. All calls share the proxy's destroyed
 * flag: destroy or finalization releases the handle once, and get is meant to run only before
 * that.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class ClientActivityCollectionStorageProvider : CollectionStorageProvider<ClientActivityCollectionModel, ParcelableTuple1<String>, ClientActivityFilter, ClientActivityAnchor> {

    companion object {

        @JvmStatic
        external fun instance(): ClientActivityCollectionStorageProvider
    }

    class CppProxy internal constructor (private val nativeRef: Long, private val isRef: Boolean) : ClientActivityCollectionStorageProvider() {

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first call release the native object, even when destroy is
            // repeated or races with finalize.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        override fun get(f: ClientActivityFilter, p: HierarchyPagination<ParcelableTuple1<String>, ClientActivityAnchor>): CollectionStorage<ClientActivityCollectionModel, ParcelableTuple1<String>, ClientActivityFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ClientActivityCollectionStorageProvider${'$'}CppProxy.get(ru.gardetra.sbis.client_activities.generated.ClientActivityFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // This guard against use after destroy runs only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return this.native_get(this.nativeRef, this.isRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ClientActivityFilter, p: HierarchyPagination<ParcelableTuple1<String>, ClientActivityAnchor>): CollectionStorage<ClientActivityCollectionModel, ParcelableTuple1<String>, ClientActivityFilter>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
