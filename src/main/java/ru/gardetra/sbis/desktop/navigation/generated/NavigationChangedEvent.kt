/*
 * Wraps a native navigation-change event so Kotlin code can ask whether it has listeners and
 * register NavigationChangedCallback objects. CppProxy holds a native handle and forwards each
 * call to an external function, passing that handle and the isRef flag. Before each call it
 * invokes Instrumentator.invokeSteps with the method's signature. The handle is released once, by
 * destroy or by finalize.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class NavigationChangedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: NavigationChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: NavigationChangedCallback?)

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : NavigationChangedEvent() {
        private val destroyed = AtomicBoolean(false)

        // A zero handle is rejected at construction, so every proxy that exists holds a nonzero
        // nativeRef.
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller reach nativeDestroy, whether that is an
            // explicit destroy, finalize or another thread; every later call sees true and does
            // nothing.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }

        // Runs when the proxy is garbage collected and destroy was never called; the flag keeps it
        // from freeing the handle twice.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationChangedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: NavigationChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.navigation.generated.NavigationChangedCallback)")
            destroyed.get()
            // Returns the Subscription that native code builds for cb, whereas subscribeUnmanaged
            // passes cb the same way but returns nothing to the caller.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: NavigationChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.NavigationChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.navigation.generated.NavigationChangedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: NavigationChangedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: NavigationChangedCallback?)
    }
}
