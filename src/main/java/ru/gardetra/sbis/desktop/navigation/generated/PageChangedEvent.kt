/*
 * Wraps a native page-change event so Kotlin code can ask whether it has listeners and register
 * PageChangedCallback objects. CppProxy keeps a nonzero native handle and forwards each call to an
 * external function, passing the handle and the isRef flag. It calls Instrumentator.invokeSteps
 * with the method signature first. The handle is freed at most once, by destroy or by finalize.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class PageChangedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: PageChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: PageChangedCallback?)

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : PageChangedEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            // Construction fails on a zero handle, so each call below always passes a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the caller that flips the flag from false to true runs nativeDestroy, so a
            // repeated or concurrent destroy, or a finalize after destroy, frees nothing twice.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }

        // Garbage collection reaches this when no explicit destroy was made, and it releases the
        // handle through the same flag.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.PageChangedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: PageChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.PageChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.navigation.generated.PageChangedCallback)")
            destroyed.get()
            // Returns a Subscription object created natively for cb; subscribeUnmanaged forwards
            // cb the same way but gives the caller no object back.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: PageChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.PageChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.navigation.generated.PageChangedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: PageChangedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: PageChangedCallback?)
    }
}
