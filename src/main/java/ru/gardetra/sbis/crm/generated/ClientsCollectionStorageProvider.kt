/*
 * Supplies storages of loaded client-list data, keyed by UUID pairs, filtered by
 * ClientCollectionFilter and paged by ClientsListAnchor. The companion's external instance()
 * returns a provider from native code. Its CppProxy wraps a non-zero native handle and sends each
 * get, with its filter and pagination, to native code. destroy, called directly or from finalize,
 * releases the handle once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Поставщик хранилищ данных списка клиентов.
 */
@Keep
abstract class ClientsCollectionStorageProvider : CollectionStorageProvider<ClientsViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter, ClientsListAnchor> {
    /**
     * JvmStatic makes instance a static method for Java callers, and its body is native.
     */
    companion object {
        /**
         * Создание поставщика.
         * @return поставщик хранилищ данных списка клиентов
         */
        @JvmStatic
        external fun instance(): ClientsCollectionStorageProvider
    }

    class CppProxy: ClientsCollectionStorageProvider
    {
        private var nativeRef : Long
        private var isRef: Boolean
        // Becomes true on the first destroy; get asserts it is still false before using the
        // handle.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // The zero check runs after both fields are assigned, so a bad handle fails
            // construction before any native call can receive it.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Уничтожение поставщика.
         */
        fun destroy() {
            // getAndSet lets only the first caller, explicit or finalizer, reach nativeDestroy;
            // later calls see true and do nothing.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Получение хранилища загруженных данных.
         * @param f фильтр выборки
         * @param p анкер постраничности
         * @return ссылка на хранилище загруженных данных
         */
        override fun get(f: ClientCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, ClientsListAnchor>): CollectionStorage<ClientsViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ClientsCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.crm.generated.ClientCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            assert(!destroyed.get())
            // The filter and pagination objects go to native code unchanged, together with the
            // handle and isRef.
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ClientCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, ClientsListAnchor>): CollectionStorage<ClientsViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter>
    }
}
