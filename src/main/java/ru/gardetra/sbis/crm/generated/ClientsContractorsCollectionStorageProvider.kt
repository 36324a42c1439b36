/*
 * Exposes a provider of collection storages whose work is done in native code. The static
 * instance() factory is native, and CppProxy wraps a native handle together with an isRef flag.
 * get forwards the filter and pagination with both values to native_get. The handle must be
 * non-zero when the proxy is built, and destroy releases it through nativeDestroy at most once,
 * whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class ClientsContractorsCollectionStorageProvider
    : CollectionStorageProvider<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>, ClientsContractorsCollectionFilter, ClientsContractorsListAnchor>
{
    // Wrapper around an object owned by the native side
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean)
            : ClientsContractorsCollectionStorageProvider()
    {
        /**
         * Rejects a zero handle at construction, so later native calls never receive zero from
         * this object.
         */
        init
        {
            val isZeroRef = nativeRef == 0L
            if (isZeroRef)
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy()
        {
            // getAndSet flips the flag atomically, so only the first call reaches nativeDestroy;
            // for example, destroy() followed by finalize() frees the native object once.
            if (!destroyed.getAndSet(true))
            {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * The garbage collector calls this, which frees the native object if nobody called
         * destroy.
         */
        fun finalize()
        {
            destroy()
        }

        override fun get(
            f: ClientsContractorsCollectionFilter,
            p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, ClientsContractorsListAnchor>): CollectionStorage<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>, ClientsContractorsCollectionFilter>
        {
            // Reports this call to Instrumentator under its qualified signature before the native
            // call.
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionStorageProvider${'$'}CppProxy.get(ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)"
            )
            destroyed.get()
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: ClientsContractorsCollectionFilter?,
            p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, ClientsContractorsListAnchor>?): CollectionStorage<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>, ClientsContractorsCollectionFilter>
    }

    companion object
    {
        // Native factory; @JvmStatic makes it a real static method of the outer class.
        @JvmStatic
        external fun instance(): ClientsContractorsCollectionStorageProvider
    }
}
