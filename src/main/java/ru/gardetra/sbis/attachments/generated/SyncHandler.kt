/*
 * Bridges attachment sync state to native code. It applies a TransactionAction to a catalog,
 * reports whether a catalog is under a transaction, and sets or resets lists of ids. The native
 * instance() provides the implementation. CppProxy passes each call, with its stored handle, to
 * the matching native method and frees the native object once, by destroy or on finalization.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Handler sync all operation under attachments
 */
abstract class SyncHandler () {

    /**
     * The Boolean result comes straight from the native side; its meaning is decided there.
     */
    abstract fun catalogTransaction(catalogId: UUID, act: TransactionAction): Boolean

    abstract fun isUnderTransaction(catalogId: UUID): Boolean

    abstract fun reset(ids: ArrayList<Long>)

    abstract fun set(ids: ArrayList<Long>)

    companion object {
        @JvmStatic
        external fun instance(): SyncHandler
    }

    class CppProxy: SyncHandler
    {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)

        // A zero handle is rejected, so every forwarded call has a nonzero handle to pass.
        constructor(nativeRef: Long) {
            if(nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        override fun catalogTransaction(catalogId: UUID, act: TransactionAction): Boolean {
            destroyed.get()
            return native_catalogTransaction(nativeRef, catalogId, act)
        }

        override fun isUnderTransaction(catalogId: UUID): Boolean {
            destroyed.get()
            return native_isUnderTransaction(nativeRef, catalogId)
        }

        override fun reset(ids: ArrayList<Long>) {
            destroyed.get()
            native_reset(nativeRef, ids)
        }

        override fun set(ids: ArrayList<Long>) {
            destroyed.get()
            native_set(nativeRef, ids)
        }

        fun destroy() {
            // getAndSet makes the release idempotent: whichever of destroy or finalize runs first
            // frees the native object, and any repeat finds true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                this.nativeDestroy(this.nativeRef)
        }

        fun finalize(){
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_catalogTransaction(nativeRef: Long, catalogId: UUID, act: TransactionAction): Boolean

        private external fun native_isUnderTransaction(nativeRef: Long, catalogId: UUID): Boolean

        // The ids list goes to native code as a boxed ArrayList of Long.
        private external fun native_reset(nativeRef: Long, ids: ArrayList<Long>)

        private external fun native_set(nativeRef: Long, ids: ArrayList<Long>)
    }
}
