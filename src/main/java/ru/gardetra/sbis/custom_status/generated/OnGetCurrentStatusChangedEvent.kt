/*
 * Exposes a native event object to Kotlin callers through CppProxy, which wraps a non-zero native
 * handle and a flag set at construction. Each public method passes its fully qualified signature
 * to Instrumentator, then forwards the handle, the flag and any callback to a matching external
 * function. Callbacks of type OnGetCurrentStatusChangedCallback can be registered in two ways.
 * subscribe returns a Subscription, while subscribeUnmanaged returns nothing. The native object is
 * released once, by destroy or by finalization, whichever runs first.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие получения информации о текущем статусе пользователя */
@Keep
abstract class OnGetCurrentStatusChangedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnGetCurrentStatusChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnGetCurrentStatusChangedCallback?)

    /**
     * Wraps a handle created elsewhere; the constructor takes it as given and never allocates one.
     */
    class CppProxy : OnGetCurrentStatusChangedEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Set once and never reset, so destroy reaches nativeDestroy at most once per proxy.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected, so a constructed proxy always carries a non-zero
            // nativeRef.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value: the first call sees false and destroys, while later
            // or racing calls see true and skip.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Releases the native object on finalization when destroy was never called; after an
        // explicit destroy this does nothing.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnGetCurrentStatusChangedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: OnGetCurrentStatusChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnGetCurrentStatusChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.custom_status.generated.OnGetCurrentStatusChangedCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        // Unlike subscribe, this returns no Subscription, so the caller keeps no handle for this
        // registration.
        override fun subscribeUnmanaged(cb: OnGetCurrentStatusChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnGetCurrentStatusChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.custom_status.generated.OnGetCurrentStatusChangedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // External functions are bound to native code at runtime by name and signature, so
        // renaming or re-signing them needs a matching native change.
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnGetCurrentStatusChangedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnGetCurrentStatusChangedCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
