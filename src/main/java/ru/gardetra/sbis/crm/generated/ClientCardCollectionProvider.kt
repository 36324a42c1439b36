/*
 * Defines how a client card list is fetched: given a filter and a pagination anchor, return a
 * collection of list items. The static native instance() supplies the implementation. CppProxy
 * holds a native handle and forwards each get call, with that handle, to native_get. destroy
 * releases the handle, and finalize calls destroy if nothing else did.
 */
package ru.gardetra.sbis.crm.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class ClientCardCollectionProvider {
    abstract fun get(f: ClientCardListFilter,
                     p: PaginationOfClientCardListAnchor): CollectionOfClientCardListItem

    companion object {
        @JvmStatic
        external fun instance(): ClientCardCollectionProvider
    }

    class CppProxy(private var nativeRef: Long) : ClientCardCollectionProvider() {

        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so every constructed proxy starts with a non-zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous flag value, so only the first destroy call reaches
            // nativeDestroy, even when threads race or finalize calls it again.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: ClientCardListFilter,
                         p: PaginationOfClientCardListAnchor): CollectionOfClientCardListItem {
            // The destroyed flag is read but not checked
            destroyed.get()
            return native_get(nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_get(_nativeRef: Long,
                                        f: ClientCardListFilter,
                                        p: PaginationOfClientCardListAnchor): CollectionOfClientCardListItem

    }
}
