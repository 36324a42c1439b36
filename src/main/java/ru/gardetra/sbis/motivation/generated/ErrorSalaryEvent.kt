/*
 * Describes an event that callers subscribe callbacks to, implemented by CppProxy around a native
 * handle. Each public method forwards that handle and its arguments to a matching external
 * function and returns the native result. The proxy must be built with a nonzero handle. destroy
 * releases the handle once, and after it has run, the assertion in each method fails when JVM
 * assertions are enabled.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

abstract class ErrorSalaryEvent {
    abstract fun subscribe(
        callback: ErrorSalaryCallback?
    ): Subscription
    abstract fun subscribeUnmanaged(callback: ErrorSalaryCallback?)
    abstract fun hasSubscriptions(): Boolean

    companion object

    /**
     * Holds a native handle, and the init block rejects zero with a RuntimeException, so no proxy
     * exists without a nonzero handle.
     */
    class CppProxy(private val nativeRef: Long) : ErrorSalaryEvent() {
        /**
         * Starts false and turns true exactly once, when the first destroy call wins the
         * compare-and-set.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Delegates to destroy, so if destroy already ran, the compare-and-set fails and nothing
         * is released twice.
         */
        fun finalize() {
            destroy()
        }
        fun destroy() {
            // Only one caller can change false to true, so nativeDestroy runs at most once even if
            // several threads call destroy together.
            val mustDestroy: Boolean = destroyed.compareAndSet(false, true)
            if (mustDestroy)
            {
                nativeDestroy(nativeRef)
            }
        }
        override fun subscribe(
            callback: ErrorSalaryCallback?
        ): Subscription {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "Already destroyed" }
            // The Subscription object comes from the native side.
            return native_subscribe(
                nativeRef,
                callback
            )
        }
        private external fun native_subscribe(
            nativeRef: Long,
            callback: ErrorSalaryCallback?
        ): Subscription

        /**
         * Unlike subscribe, this returns no Subscription to the caller.
         */
        override fun subscribeUnmanaged(
            callback: ErrorSalaryCallback?
        ) {
            assert(!destroyed.get()) { "Already destroyed" }
            native_subscribeUnmanaged(
                nativeRef,
                callback
            )
        }
        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            callback: ErrorSalaryCallback?
        )

        /**
         * Reports the native answer unchanged.
         */
        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "Already destroyed" }
            return native_hasSubscriptions(
                nativeRef
            )
        }
        private external fun native_hasSubscriptions(
            nativeRef: Long
        ): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}
