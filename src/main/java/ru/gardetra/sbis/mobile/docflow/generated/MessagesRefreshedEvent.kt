/*
 * Declares an event that callers can ask whether it has subscribers and can attach
 * MessagesRefreshedCallback listeners to. CppProxy forwards every operation to a native object
 * through JNI. A proxy holds a nonzero native handle and an isRef flag, and passes both unchanged
 * to each native call. Each public method first reports its fully qualified signature string to
 * Instrumentator and then forwards the call. destroy releases the native object, and finalize
 * calls destroy so garbage collection also releases it.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class MessagesRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * subscribe returns a Subscription object, while subscribeUnmanaged returns nothing, so the
     * caller gets no handle back from the unmanaged form.
     */
    abstract fun subscribe(cb: MessagesRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: MessagesRefreshedCallback?)

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : MessagesRefreshedEvent() {
        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Releases the native object; later calls do nothing.
         */
        fun destroy() {
            // getAndSet returns false only to the first caller, so nativeDestroy runs once even
            // when destroy and finalize race.
            var b = destroyed.getAndSet(true)
            if (!b) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private val destroyed = AtomicBoolean(false)

        /**
         * Releases the native object when this wrapper is garbage-collected.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedEvent\$CppProxy.hasSubscriptions()")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: MessagesRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: MessagesRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(this_: Long, isRef_: Boolean): Boolean

        private external fun native_subscribe(this_: Long, isRef_: Boolean, cb: MessagesRefreshedCallback?): Subscription

        private external fun native_subscribeUnmanaged(this_: Long, isRef_: Boolean, cb: MessagesRefreshedCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
