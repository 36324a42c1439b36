/*
 * Exposes subscription operations over a native object: the abstract class declares the API, and
 * CppProxy forwards each call to native code through a stored handle and reference flag. CppProxy
 * owns that handle until destroy runs, which happens at most once whether it is called directly or
 * from finalize. Callers must not use a proxy after destroy; each forwarding method asserts this
 * before crossing into native code.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DocumentDeleteEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DocumentDeleteCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DocumentDeleteCallback?)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DocumentDeleteEvent() {
        // Flipped with getAndSet so nativeDestroy runs only once, even if destroy and finalize
        // both run or race.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so later native calls never receive it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // Lets garbage collection release the native side when the owner never called destroy.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentDeleteEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: DocumentDeleteCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentDeleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.piv_card.generated.DocumentDeleteCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DocumentDeleteCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: DocumentDeleteCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentDeleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.piv_card.generated.DocumentDeleteCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DocumentDeleteCallback?
        )
    }
}
