/*
 * Lets callers check for and register listeners of saved-passage change events, with CppProxy
 * forwarding each call to a native object identified by nativeRef. The proxy passes nativeRef and
 * isRef to every external function. Before touching native code, it reports each call by its
 * signature string to Instrumentator.invokeSteps. It releases the native side once through
 * destroy, called either explicitly or from finalize. subscribe hands back a Subscription, while
 * subscribeUnmanaged returns nothing; both pass the callback through unchanged, null included.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SavedPassageChangedEvent() {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: SavedPassageChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: SavedPassageChangedCallback?)

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : SavedPassageChangedEvent() {
        private var nativeRef: Long = nativeRef
        private var isRef: Boolean = isRef
        private var destroyed = AtomicBoolean(false)

        // A zero handle is rejected at construction, so every later native call receives a
        // non-zero nativeRef.
        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes destroy idempotent across threads: only the first call reaches
            // nativeDestroy, and later ones do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Releases the native object at garbage collection if destroy was never called; the flag
        // prevents a second release.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.SavedPassageChangedEvent\$CppProxy.hasSubscriptions()")
            // Calling after destroy breaks this method's precondition; the check runs only when
            // assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: SavedPassageChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.SavedPassageChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.SavedPassageChangedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: SavedPassageChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.SavedPassageChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.SavedPassageChangedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: SavedPassageChangedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: SavedPassageChangedCallback?
        )
    }
}
