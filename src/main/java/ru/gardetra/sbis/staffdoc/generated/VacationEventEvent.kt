/*
 * Declares how callers check for and register listeners for outgoing vacation events. CppProxy
 * implements this by forwarding every call to native functions along with its handle and flag.
 * Each call first passes its own method signature to Instrumentator.invokeSteps and then calls the
 * matching external function. destroy releases the handle at most once, and the proxy is not to be
 * used afterwards.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class VacationEventEvent {
    /** Состояние событий. */
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: VacationEventCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: VacationEventCallback?)

    class CppProxy : VacationEventEvent {
        private var nativeRef: Long
        private var isRef: Boolean
        // The first call to destroy sets this flag. getAndSet lets nativeDestroy run only once,
        // even when destroy is called directly and again from finalize.
        private var destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is refused at construction, so every later native call receives a
            // nonzero value.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.staffdoc.generated.VacationEventEvent\$CppProxy.hasSubscriptions()"
            )
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(
            _nativeRef: Long, _isRef: Boolean
        ): Boolean

        override fun subscribe(cb: VacationEventCallback?): Subscription {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.staffdoc.generated.VacationEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.staffdoc.generated.VacationEventCallback)"
            )
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long, _isRef: Boolean, cb: VacationEventCallback?
        ): Subscription

        // Unlike subscribe, this returns no Subscription, so the caller gets back nothing that
        // represents the registration.
        override fun subscribeUnmanaged(cb: VacationEventCallback?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.staffdoc.generated.VacationEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.staffdoc.generated.VacationEventCallback)"
            )
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long, _isRef: Boolean, cb: VacationEventCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
