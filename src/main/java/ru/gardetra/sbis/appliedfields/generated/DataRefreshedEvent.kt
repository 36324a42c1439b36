/*
 * Abstract event that reports whether listeners exist and registers DataRefreshedCallback
 * listeners, with CppProxy backing it by a native object. CppProxy requires a nonzero native
 * handle and forwards every call to a JNI function, passing that handle and the isRef flag. Before
 * forwarding, each call passes its own signature string to Instrumentator.invokeSteps. The native
 * object is released at most once, through destroy or finalize.
 */
package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * Returns a Subscription for this registration, whereas subscribeUnmanaged gives the caller no
     * handle back.
     */
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    /**
     * Wraps the native object identified by nativeRef; isRef is passed unchanged to every native
     * call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedEvent() {

        // Becomes true on the first destroy, so nativeDestroy runs once even if destroy and
        // finalize both run or threads race.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so later native calls always receive a
            // nonzero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        // When the JVM finalizes the proxy, this releases the native object if destroy was not
        // already called.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.appliedfields.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.appliedfields.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.appliedfields.generated.DataRefreshedCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.appliedfields.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.appliedfields.generated.DataRefreshedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?):
                Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb:
        DataRefreshedCallback?)
    }
}
