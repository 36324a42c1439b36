/*
 * Exposes a native registry-buttons event to Kotlin: the abstract class declares the subscription
 * calls, and CppProxy forwards each one to native code through a handle. Callers subscribe a
 * RegistryButtonsChangedCallback and get a Subscription back, or use subscribeUnmanaged, which
 * returns nothing. Every proxy call needs a live handle, so it must come before destroy, which
 * releases the handle only once.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class RegistryButtonsChangedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: RegistryButtonsChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: RegistryButtonsChangedCallback?)

    /**
     * nativeRef is the native handle and isRef a flag; both go unchanged into every native call,
     * including nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : RegistryButtonsChangedEvent() {

        init {
            // A zero handle is refused at construction, so a proxy never holds a null native
            // pointer.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Releases the handle when the garbage collector finalizes the proxy, in case the caller
        // never called destroy.
        fun finalize() {
            destroy()
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet makes the release happen once: a second destroy, or the finalizer after an
            // explicit destroy, reads true and skips nativeDestroy.
            if(!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.RegistryButtonsChangedEvent\$CppProxy.hasSubscriptions()")
            // This use-after-destroy check runs only when JVM assertions are enabled; if they are
            // off, the call goes on to native code.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: RegistryButtonsChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.RegistryButtonsChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.RegistryButtonsChangedCallback)")
            assert(!destroyed.get())
            // Unlike subscribeUnmanaged, this call returns the Subscription that native code
            // creates for the callback.
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: RegistryButtonsChangedCallback?): Subscription

        override fun subscribeUnmanaged(cb: RegistryButtonsChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.RegistryButtonsChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.RegistryButtonsChangedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: RegistryButtonsChangedCallback?)
    }
}
