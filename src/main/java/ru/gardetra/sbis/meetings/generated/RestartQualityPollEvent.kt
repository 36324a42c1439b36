/*
 * Exposes a native restart-quality-poll event to Kotlin: the abstract class declares the
 * subscription calls, and CppProxy forwards each one to native code through a handle. Listeners
 * are RestartQualityPollCallback objects, whose onEvent takes no arguments. subscribe returns a
 * Subscription, and subscribeUnmanaged returns nothing. Calls must come before destroy, which
 * releases the handle only once.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class RestartQualityPollEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: RestartQualityPollCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: RestartQualityPollCallback?)

    /**
     * nativeRef and isRef are kept as given and passed to each native call, including the release.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : RestartQualityPollEvent() {

        init {
            // The constructor throws on a zero handle, so every proxy starts with a non-zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // The garbage collector's finalize calls destroy, so a proxy that is never destroyed
        // explicitly is still released.
        fun finalize() {
            destroy()
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // Only the first caller sees false from getAndSet. For example, destroy followed by
            // finalize calls nativeDestroy once, not twice.
            if(!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.RestartQualityPollEvent\$CppProxy.hasSubscriptions()")
            // Checked only with JVM assertions enabled; otherwise a destroyed proxy still calls
            // into native code.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: RestartQualityPollCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.RestartQualityPollEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.RestartQualityPollCallback)")
            assert(!destroyed.get())
            // The returned Subscription comes from native code, while subscribeUnmanaged below
            // registers the callback without returning one.
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: RestartQualityPollCallback?): Subscription

        override fun subscribeUnmanaged(cb: RestartQualityPollCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.RestartQualityPollEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.RestartQualityPollCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: RestartQualityPollCallback?)
    }
}
