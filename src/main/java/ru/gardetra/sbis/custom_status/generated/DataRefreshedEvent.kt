/*
 * Models the refresh notification as a subscribable event backed by a native object. A listener
 * registers a DataRefreshedCallback either through subscribe, which returns a Subscription, or
 * through subscribeUnmanaged, which returns nothing. hasSubscriptions reports whether any
 * registration is present. CppProxy forwards each of the three to native code after an
 * Instrumentator step and a destroyed-flag assertion, and its destroy releases the native object
 * at most once.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {

    /**
     * cb is nullable and is passed to native code unchanged; this Kotlin code does not check it
     * for null.
     */
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    /**
     * Unlike subscribe, this gives back no Subscription, so the caller gets nothing from this call
     * that could end the registration.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * Wraps a nonzero native handle; isRef travels with it to every native call and to
     * nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedEvent() {
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet lets only the first of several destroy calls, explicit or from finalize,
            // reach nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.custom_status.generated.DataRefreshedCallback)")
            assert(!this.destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.custom_status.generated.DataRefreshedCallback)")
            assert(!this.destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            // Checked only when JVM assertions are enabled, as in the other forwarding methods.
            assert(!this.destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
