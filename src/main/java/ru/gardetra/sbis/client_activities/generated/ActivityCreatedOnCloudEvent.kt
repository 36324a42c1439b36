/*
 * Declares an event that callbacks can subscribe to, plus a CppProxy that forwards each call to
 * native code through the handle held in nativeRef. Every proxy call first reports itself to
 * Instrumentator, then asserts the proxy is not destroyed, then passes nativeRef and isRef to the
 * matching external function. destroy releases the native side once, and finalize calls it so a
 * collected proxy releases it as well.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ActivityCreatedOnCloudEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: ActivityCreatedOnCloudCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: ActivityCreatedOnCloudCallback?)

    class CppProxy : ActivityCreatedOnCloudEvent {
        private val destroyed = AtomicBoolean(false)

        private val nativeRef: Long
        private val isRef: Boolean

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected up front, so every native call receives a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet makes the release happen at most once, even if destroy and finalize run
            // repeatedly or concurrently. Later calls see true and skip nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(_nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ActivityCreatedOnCloudEvent\$CppProxy.hasSubscriptions()")
            // Calls are only valid before destroy. The check runs only when assertions are
            // enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: ActivityCreatedOnCloudCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ActivityCreatedOnCloudEvent\$CppProxy.subscribe(ru.gardetra.sbis.client_activities.generated.ActivityCreatedOnCloudCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean, cb: ActivityCreatedOnCloudCallback?): Subscription

        override fun subscribeUnmanaged(cb: ActivityCreatedOnCloudCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.client_activities.generated.ActivityCreatedOnCloudEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.client_activities.generated.ActivityCreatedOnCloudCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean, cb: ActivityCreatedOnCloudCallback?)
    }
}
