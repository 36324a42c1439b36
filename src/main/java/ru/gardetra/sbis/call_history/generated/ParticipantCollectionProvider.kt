/*
 * Fetches participants page by page: get takes a call filter and a PaginationOfParticipantAnchor
 * and returns a CollectionOfParticipantViewModel. instance() is an external JNI function. CppProxy
 * holds a native handle, forwards get to native_get with it, and releases it through nativeDestroy
 * at most once.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Collection of participants
 */
public abstract class ParticipantCollectionProvider {
    /**
     * Get page of collection
     */
    public abstract fun get(filter: ParticipantCollectionFilter, pagination: PaginationOfParticipantAnchor): CollectionOfParticipantViewModel

    public companion object {
        /**
         * Get instance of collection provider
         */
        @JvmStatic
        public external fun instance(): ParticipantCollectionProvider
    }

    class CppProxy: ParticipantCollectionProvider
    {
        // Native handle passed to native_get and nativeDestroy; the constructor rejects zero.
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // getAndSet lets only the first call, whether explicit or from finalize, reach
        // nativeDestroy.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }

        public override fun get(f: ParticipantCollectionFilter, p: PaginationOfParticipantAnchor): CollectionOfParticipantViewModel {
            // Kotlin assert checks only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, filter: ParticipantCollectionFilter, pagination: PaginationOfParticipantAnchor): CollectionOfParticipantViewModel

        private external fun nativeDestroy(nativeRef: Long)
    }
}
