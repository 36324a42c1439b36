/*
 * Defines the event raised when access to a service fails: callers check for subscribers,
 * subscribe a ServiceAccessErrorCallback and get a Subscription back, or subscribe without one.
 * CppProxy implements it by passing each call to native code with a long handle it owns. destroy
 * frees the handle once, finalize calls destroy when the proxy is collected, and later calls fail
 * an assertion.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие, возникающее в случае ошибки получения доступа к сервису
 */
abstract class ServiceAccessErrorEvent {
    // Checks for subscriptions.
    abstract fun hasSubscriptions(): Boolean

    // Subscribes callback to notifications.
    abstract fun subscribe(callback: ServiceAccessErrorCallback?): Subscription

    // Subscribes callback to notifications. Subscription is not managed (it must be removed manually).
    abstract fun subscribeUnmanaged(callback: ServiceAccessErrorCallback?)

    companion object

    /**
     * Construction with a zero handle throws RuntimeException, so every live proxy has a nonzero
     * handle.
     */
    class CppProxy(private var nativeRef: Long) : ServiceAccessErrorEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller see false, so the handle is freed at most once,
            // even when destroy and finalize both run.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // The check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: ServiceAccessErrorCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: ServiceAccessErrorCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        /**
         * These external functions are bound through JNI. Calling one before its native library is
         * loaded throws UnsatisfiedLinkError.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
        private external fun native_subscribe(nativeRef: Long, callback: ServiceAccessErrorCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: ServiceAccessErrorCallback?)
    }
}
