/*
 * Gives access to storage of pinned messages, keyed by a pair of UUID and Boolean, filtered by
 * PinnedMessagesFilter and paged from a PinnedMessagesAnchor. The static instance function is
 * implemented natively and returns a provider; CppProxy is the implementation backed by a native
 * handle, and its get passes the filter and pagination straight to native_get. The handle is
 * checked to be non-zero when the proxy is built, and destroy, also reached from finalize,
 * releases it through nativeDestroy at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator

@Suppress("WARNINGS")
@Keep
abstract class PinnedMessagesCollectionStorageProvider : ru.gardetra.sbis.service.generated.CollectionStorageProvider<ru.gardetra.sbis.communicator.generated.Message, ParcelableTuple2<UUID, Boolean>, ru.gardetra.sbis.communicator.generated.PinnedMessagesFilter, ru.gardetra.sbis.communicator.generated.PinnedMessagesAnchor> {
    /**
     * Get instance. c++ declaration: PinnedMessagesCollectionStorageProvider instance()
     */
    companion object {
        @JvmStatic
        external fun instance(): PinnedMessagesCollectionStorageProvider
    }

    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : PinnedMessagesCollectionStorageProvider() {
        init {
            // equals on a Long compares values, so this is the same as comparing with 0L; a zero
            // handle aborts construction.
            if (nativeRef.equals(0L))
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet(true) hands back the old value, so repeated destroy calls, including the
            // one from finalize, release the native object only once.
            val destroying = destroyed.getAndSet(true)
            if (!destroying) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Called by the JVM finalizer on collection, releasing the native object if destroy was
         * never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Property initializers run in declaration order and this one follows the init block, so
         * that block must not read the flag.
         */
        private var destroyed = AtomicBoolean(false)
        /**
         * Получение хранилища коллекции закреплённых сообщений, ограниченной пейджингом
         * c++ declaration: CollectionStorage<Message, ParcelableTuple2<UUID,Boolean> , PinnedMessagesFilter> get(PinnedMessagesFilter f, HierarchyPagination<ParcelableTuple2<UUID,Boolean> , PinnedMessagesAnchor> p)
         */
        override fun get(f: ru.gardetra.sbis.communicator.generated.PinnedMessagesFilter, p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple2<UUID, Boolean>, ru.gardetra.sbis.communicator.generated.PinnedMessagesAnchor>): ru.gardetra.sbis.service.generated.CollectionStorage<ru.gardetra.sbis.communicator.generated.Message, ParcelableTuple2<UUID, Boolean>, ru.gardetra.sbis.communicator.generated.PinnedMessagesFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.PinnedMessagesCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.communicator.generated.PinnedMessagesFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // Kotlin assert is checked only when JVM assertions are enabled, and then throws
            // AssertionError once destroy has run.
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(nativeRef: Long,
                                        isRef: Boolean,
                                        f: ru.gardetra.sbis.communicator.generated.PinnedMessagesFilter,
                                        p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple2<UUID, Boolean>, ru.gardetra.sbis.communicator.generated.PinnedMessagesAnchor>): ru.gardetra.sbis.service.generated.CollectionStorage<ru.gardetra.sbis.communicator.generated.Message, ParcelableTuple2<UUID, Boolean>, ru.gardetra.sbis.communicator.generated.PinnedMessagesFilter>
    }
}
