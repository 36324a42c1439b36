/*
 * Lets Kotlin code register UpdateInfoChangedCallback objects on an event object held in native
 * code, or ask whether it has any. CppProxy keeps a native handle and flag, passes both unchanged
 * to each external method, and releases the native side through destroy. Each override first
 * reports its own signature to Instrumentator and then forwards to native code.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class UpdateInfoChangedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: UpdateInfoChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: UpdateInfoChangedCallback?)

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : UpdateInfoChangedEvent() {

        // Flipped once by destroy, so the native release runs at most once even if destroy and
        // finalize both run or threads race.
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected here, so every constructed proxy carries a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so the first call sees false and releases, and
            // later calls see true and skip.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Releases the native object at garbage collection if destroy was not already called,
            // and does nothing otherwise.
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.UpdateInfoChangedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: UpdateInfoChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.UpdateInfoChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.app_version_updater.generated.UpdateInfoChangedCallback)")
            destroyed.get()
            // Returns the Subscription built by native code, while subscribeUnmanaged below
            // returns nothing to the caller.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: UpdateInfoChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.app_version_updater.generated.UpdateInfoChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.app_version_updater.generated.UpdateInfoChangedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: UpdateInfoChangedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: UpdateInfoChangedCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
