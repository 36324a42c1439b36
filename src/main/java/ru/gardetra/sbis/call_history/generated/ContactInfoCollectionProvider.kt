/*
 * Fetches address-book pages: a filter and a pagination go in, and a collection of contact view
 * models comes out. The shared instance comes from native code. The nested proxy forwards each
 * request through the native handle it holds and releases that handle once.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
* Поставщик данных по адресной книге
*
* @ingroup Call
*/
abstract class ContactInfoCollectionProvider{
    companion object {
        /**
        * Получить поставщик данных по адресной книге
        */
        @JvmStatic
        external fun instance(): ContactInfoCollectionProvider
    }
    abstract fun get(f: ContactInfoCollectionFilter, p: PaginationOfContactInfoAnchor): CollectionOfContactDataViewModel

    class CppProxy(private var nativeRef: Long): ContactInfoCollectionProvider() {
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so every proxy holds a nonzero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes the release happen at most once, even when destroy runs from both
            // user code and finalization.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(ref: Long)

        fun finalize() { this.destroy() }

        override fun get(f: ContactInfoCollectionFilter, p: PaginationOfContactInfoAnchor): CollectionOfContactDataViewModel {
            destroyed.get()
            return this.native_get(this.nativeRef, f, p)
        }
        private external fun native_get(nativeRef: Long, filter: ContactInfoCollectionFilter, pagination: PaginationOfContactInfoAnchor): CollectionOfContactDataViewModel
    }
}
