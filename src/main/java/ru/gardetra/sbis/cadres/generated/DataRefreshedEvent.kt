/*
 * Exposes a source of refresh notifications built the same way as the error event:
 * DataRefreshedCallback objects are registered through subscribe, which returns a Subscription, or
 * subscribeUnmanaged, which returns nothing. CppProxy wraps a non-zero native handle, forwards
 * each method to an external function and releases the handle once through destroy, which finalize
 * also calls when the proxy is garbage-collected.
 */
package ru.gardetra.sbis.cadres.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

public abstract class DataRefreshedEvent {

    public abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на нотификацию
     */
    public abstract fun subscribe(callback: DataRefreshedCallback?): Subscription

    public abstract fun subscribeUnmanaged(callback: DataRefreshedCallback?)

    public companion object
    public class CppProxy(nativeRefParam: Long) : DataRefreshedEvent() {

        /**
         * Set once in init from the constructor argument and not changed afterwards; destroy
         * passes it to nativeDestroy.
         */
        private var nativeRef: Long = 0L

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRefParam == 0L) throw RuntimeException("nativeRef is zero")
            nativeRef = nativeRefParam
        }

        public fun destroy() {
            val destroyedVal = destroyed.getAndSet(true)
            // Only the first caller sees false from getAndSet, so the native object is freed once.
            if (!destroyedVal) nativeDestroy(nativeRef)
        }

        public fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // The guard is assertion-only: with JVM assertions disabled, a destroyed proxy still
            // forwards the call.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        override fun subscribe(callback: DataRefreshedCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_subscribe(nativeRef, callback)
        }
        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            this.native_subscribeUnmanaged(nativeRef, callback)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedCallback?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
