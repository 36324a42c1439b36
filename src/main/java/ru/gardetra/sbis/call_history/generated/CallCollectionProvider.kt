/*
 * Declares three call history operations: a page of calls for a filter and pagination, the details
 * of one call by id, and a sync error event. These are bound to native code through JNI. CppProxy
 * forwards each operation to an external function together with its stored handle. The companion's
 * instance() is itself native and returns a provider. A proxy frees its native object at most
 * once, either through destroy() or when finalize() runs.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

abstract class CallCollectionProvider {
    abstract fun get(f: CallCollectionFilter, p: PaginationOfCallAnchor) : CollectionOfCallViewModel
    abstract fun getCallDetails(callId: UUID) : CallDetailsViewModel?
    abstract fun syncError() : SyncErrorEvent
    // Wraps a native object referenced by nativeRef.
    class CppProxy(private val nativeRef: Long) : CallCollectionProvider() {
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun destroy(){
            // getAndSet returns the previous value, so only the first of repeated or concurrent
            // calls reaches nativeDestroy. Later calls, including the one from finalize(), do
            // nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }
        /**
         * Runs when the proxy is collected. If destroy() was already called, it changes nothing.
         */
        fun finalize(){
            destroy()
        }
        override fun get(f: CallCollectionFilter, p: PaginationOfCallAnchor) : CollectionOfCallViewModel {
            destroyed.get()
            return native_get(nativeRef, f, p)
        }
        /**
         * The result is nullable, so callers must handle a missing value for a given callId.
         */
        override fun getCallDetails(callId: UUID) : CallDetailsViewModel? {
            destroyed.get()
            return native_getCallDetails(nativeRef, callId)
        }
        override fun syncError() : SyncErrorEvent {
            destroyed.get()
            return native_syncError(nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(nativeRef: Long, f: CallCollectionFilter, p: PaginationOfCallAnchor) : CollectionOfCallViewModel
        private external fun native_getCallDetails(nativeRef: Long, callId: UUID) : CallDetailsViewModel?
        private external fun native_syncError(nativeRef: Long) : SyncErrorEvent
    }
    companion object {
        @JvmStatic
        external fun instance() : CallCollectionProvider
    }
}
