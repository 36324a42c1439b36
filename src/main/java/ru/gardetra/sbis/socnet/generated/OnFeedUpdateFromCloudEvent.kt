/*
 * Declares the subscription surface for one event, and CppProxy carries it out in native code
 * through the handle nativeRef and the isRef flag, both passed unchanged to every native call.
 * Each public method first hands its own signature string to Instrumentator.invokeSteps and then
 * calls its native counterpart. subscribe returns a Subscription, while subscribeUnmanaged returns
 * nothing. The native side is released at most once, by destroy or by finalize.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnFeedUpdateFromCloudEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnFeedUpdateFromCloudCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnFeedUpdateFromCloudCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        OnFeedUpdateFromCloudEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Construction fails on a zero handle, so no native method is ever called with one.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes release one-shot even across threads: the first caller reads false
            // and runs nativeDestroy, and every later destroy or finalize reads true and skips it.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(
                nativeRef,
                isRef
            )
        }

        // Runs destroy when the object is collected, so native cleanup still happens if destroy
        // was never called explicitly.
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnFeedUpdateFromCloudEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean

        override fun subscribe(cb: OnFeedUpdateFromCloudCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnFeedUpdateFromCloudEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.OnFeedUpdateFromCloudCallback)")
            destroyed.get()
            // The nullable callback is passed through as is, and the returned Subscription comes
            // straight from the native call.
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnFeedUpdateFromCloudCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: OnFeedUpdateFromCloudCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnFeedUpdateFromCloudEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.OnFeedUpdateFromCloudCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnFeedUpdateFromCloudCallback?
        )
    }
}
