/*
 * Exposes a native event object through an abstract Kotlin API for checking and adding
 * data-refreshed callbacks. CppProxy holds the native handle and its flag, and passes each call to
 * a matching external function. Its destroy method releases the native side, and finalize also
 * calls it.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    /**
     * nativeRef must be nonzero. Both values are passed unchanged to every native call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedEvent() {
        // Because of getAndSet, nativeDestroy runs at most once, even if destroy is called
        // repeatedly or races with finalize.
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        // Frees the native object at garbage collection if destroy was never called explicitly.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            // Checks for use after destroy only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.staffdoc.generated.DataRefreshedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?): Subscription


        // Unlike subscribe, returns no Subscription, so Kotlin holds no handle for this callback.
        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.staffdoc.generated.DataRefreshedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?)
    }
}
