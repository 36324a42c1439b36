/*
 * Wraps a native collection of CallViewModel items whose next, prev, refresh, dispose and
 * setObserver calls are handed to native code. CppProxy holds the non-zero native handle and
 * passes it first to a private external function for each method. destroy() and finalize() share
 * one AtomicBoolean, so nativeDestroy runs at most once, and every forwarding method asserts the
 * flag is still false.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

@Suppress("KotlinJniMissingFunction")
abstract class CollectionOfCallViewModel {
    @Throws(SbisException::class)
    abstract fun next(count: Long)

    @Throws(SbisException::class)
    abstract fun prev(count: Long)

    abstract fun refresh()

    abstract fun dispose()

    abstract fun setObserver(observer: CollectionObserverOfCallViewModel?)

    class CppProxy : CollectionOfCallViewModel {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Only the first call flips false to true and releases the handle; a second call, or
            // the finalizer after an explicit destroy, finds true and returns.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        override fun next(count: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_next(this.nativeRef, count)
        }

        private external fun native_next(_nativeRef: Long, count: Long)
        override fun prev(count: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, count)
        }

        private external fun native_prev(_nativeRef: Long, count: Long)
        override fun refresh() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef)
        }

        private external fun native_refresh(_nativeRef: Long)
        // Unlike destroy, this leaves the destroyed flag unset, so the proxy still accepts calls
        // afterwards and the handle is still released later by destroy or finalize.
        override fun dispose() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef)
        }

        private external fun native_dispose(_nativeRef: Long)
        override fun setObserver(observer: CollectionObserverOfCallViewModel?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserverOfCallViewModel?)
    }

    companion object
}
