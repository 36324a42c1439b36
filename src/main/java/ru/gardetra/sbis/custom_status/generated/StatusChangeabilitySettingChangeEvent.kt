/*
 * Declares an event that reports subscription state and registers changeability callbacks, with
 * CppProxy as its native-backed implementation. CppProxy keeps a native handle and an isRef flag
 * and passes both unchanged to an external function on each call. destroy() releases the handle
 * through nativeDestroy, and finalize() calls destroy() so garbage collection also frees it. Once
 * destroy() has run, the proxy must not be used again.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class StatusChangeabilitySettingChangeEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: StatusChangeabilitySettingChangeCallback?): Subscription
    /**
     * Unlike subscribe, this returns nothing, so the caller gets no handle for the registration.
     */
    abstract fun subscribeUnmanaged(cb: StatusChangeabilitySettingChangeCallback?)

    class CppProxy : StatusChangeabilitySettingChangeEvent {
        // This is never zero after construction, because the constructor throws on zero.
        private var nativeRef: Long = 0

        private var isRef: Boolean = true

        // getAndSet in destroy() lets nativeDestroy run at most once, even if an explicit
        // destroy() and finalize() both run or overlap on different threads.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // Zero is rejected up front, so every later native call receives a nonzero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // The garbage collector may call this after an explicit destroy(). The destroyed flag
        // turns that second call into a no-op.
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.StatusChangeabilitySettingChangeEvent\$CppProxy.hasSubscriptions()")
            // This check runs only when JVM assertions are enabled. Without them, nothing stops a
            // call after destroy(), so callers must keep that order themselves.
            assert(!destroyed.get())

            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean,
        ): Boolean

        override fun subscribe(cb: StatusChangeabilitySettingChangeCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.StatusChangeabilitySettingChangeEvent\$CppProxy.subscribe(ru.gardetra.sbis.custom_status.generated.StatusChangeabilitySettingChangeCallback)")
            assert(!destroyed.get())

            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: StatusChangeabilitySettingChangeCallback?,
        ): Subscription

        override fun subscribeUnmanaged(cb: StatusChangeabilitySettingChangeCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.StatusChangeabilitySettingChangeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.custom_status.generated.StatusChangeabilitySettingChangeCallback)")
            assert(!destroyed.get())

            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: StatusChangeabilitySettingChangeCallback?,
        )
    }
}
