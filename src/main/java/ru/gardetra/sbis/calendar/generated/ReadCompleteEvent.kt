/*
 * Forwards subscription requests and subscription checks for a read-complete event to a native
 * object. CppProxy holds the native handle, and destroy releases the native object a single time.
 * finalize calls destroy when the proxy is garbage-collected, so callers may release it earlier or
 * rely on collection.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class ReadCompleteEvent {
    abstract fun subscribe(callback: ReadCompleteCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: ReadCompleteCallback?)

    companion object {

    }

    abstract fun hasSubscriptions(): Boolean

    /**
     * The handle must be nonzero, and init rejects zero at construction.
     */
    class CppProxy(private var nativeRef: Long) : ReadCompleteEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller see false, so concurrent destroy calls, or
            // destroy followed by finalize, free the native object once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: ReadCompleteCallback?): Subscription {
            // assert checks run only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: ReadCompleteCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_subscribe(_nativeRef: Long, callback: ReadCompleteCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: ReadCompleteCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)

    }
}
