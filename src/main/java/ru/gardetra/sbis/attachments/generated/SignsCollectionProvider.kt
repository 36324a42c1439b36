/*
 * Supplies a paged collection of sign view models for a filter. The native instance() provides the
 * implementation. CppProxy forwards get to native code through a handle, which it releases once,
 * either by destroy or on finalization.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Provider of signs for attachments item
 */
abstract class SignsCollectionProvider () {

    /**
     * @return CollectionOfSignViewModel of attachments item signs
     */
    abstract fun get(f: SignFilter, p: PaginationOfSignAnchor): CollectionOfSignViewModel

    companion object {
        @JvmStatic
        external fun instance(): SignsCollectionProvider
    }

    class CppProxy: SignsCollectionProvider
    {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)

        // A zero handle is rejected, so no proxy can exist without a native object behind it.
        constructor(nativeRef: Long) {
            if(nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        override fun get(f: SignFilter, p: PaginationOfSignAnchor): CollectionOfSignViewModel {
            destroyed.get()
            return native_get(nativeRef, f, p)
        }

        fun destroy() {
            // getAndSet lets only the first of destroy or finalize reach nativeDestroy; any later
            // call sees true and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                this.nativeDestroy(this.nativeRef)
        }

        fun finalize(){
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_get(nativeRef: Long, f: SignFilter, p: PaginationOfSignAnchor): CollectionOfSignViewModel
    }
}
