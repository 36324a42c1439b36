/*
 * Exposes a native event source to Kotlin. A caller registers an
 * OnExceedingPhoneNumberSearchCallback with subscribe, which returns a Subscription, or with
 * subscribeUnmanaged, which returns nothing, and can ask hasSubscriptions whether any
 * registrations exist. CppProxy holds the native handle and an isRef flag and passes both to every
 * native call. Each method reports its signature to Instrumentator, asserts that the proxy is not
 * destroyed, and then calls native code. destroy() and finalize() release the handle.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnExceedingPhoneNumberSearchEvent {
    abstract fun subscribe(cb: OnExceedingPhoneNumberSearchCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: OnExceedingPhoneNumberSearchCallback?)
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        nativeRef: Long,
        ref: Boolean
    ) : OnExceedingPhoneNumberSearchEvent() {

        private val destroyed = AtomicBoolean(false)
        private var nativeRef: Long = nativeRef
        private var isRef = ref
        override fun subscribe(cb: OnExceedingPhoneNumberSearchCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.OnExceedingPhoneNumberSearchEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.OnExceedingPhoneNumberSearchCallback)")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The callback parameter is nullable and goes to native code unchanged.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnExceedingPhoneNumberSearchCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.OnExceedingPhoneNumberSearchEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.OnExceedingPhoneNumberSearchCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Unlike subscribe, this gives the caller no Subscription object to hold for the
            // registration.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.OnExceedingPhoneNumberSearchEvent${'$'}CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first of destroy() and finalize()
            // reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Lets garbage collection call destroy() for a proxy that was never destroyed explicitly.
         */
        fun finalize() {
            destroy()
        }

        init {
            // A zero handle is refused before any method can pass it to native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            ref: Boolean,
            cb: OnExceedingPhoneNumberSearchCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            ref: Boolean,
            cb: OnExceedingPhoneNumberSearchCallback?
        )

        private external fun native_hasSubscriptions(_nativeRef: Long, ref: Boolean): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
