/*
 * Exposes a native event to Kotlin, letting callers check for subscribers and register
 * DataRefreshedCallback listeners, with or without getting a Subscription back. CppProxy
 * implements it by keeping a native handle and an isRef flag and handing both to an external
 * function for each operation. Before each native call it reports its method signature to
 * Instrumentator.invokeSteps and asserts that it has not been destroyed. The handle is released
 * through destroy, which finalize also calls, and only the first of those calls has any effect.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Jni interface for the event. */
@Keep
abstract class DataRefreshedEvent {

    /** Indicates whether event has any subscribers. */
    abstract fun hasSubscriptions(): Boolean

    /** Subscribes to the event. */
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    /** Subscribes to the event without returning a subscription object. */
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    class CppProxy(private var nativeRef: Long, isRef: Boolean) : DataRefreshedEvent() {

        init {
            // The constructor throws RuntimeException for a zero handle before the destroyed flag
            // or isRef is set.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private var isRef: Boolean
        fun destroy() {
            // The atomic flip lets only the first destroy call, whether explicit or from finalize,
            // reach nativeDestroy.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.notices.generated.DataRefreshedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        // Takes the same native path as subscribe, but no Subscription is returned to the caller.
        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.notices.generated.DataRefreshedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(
            nativeRef: Long,
            isRef: Boolean
        ): Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedCallback?
        )

        init {
            // isRef is assigned in this trailing init block after destroyed is initialized,
            // because Kotlin runs initializers in declaration order.
            this.isRef = isRef
        }
    }


}
