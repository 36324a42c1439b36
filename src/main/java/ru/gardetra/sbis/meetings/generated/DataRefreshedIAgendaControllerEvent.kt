/*
 * Gives a subscription point for DataRefreshedIAgendaControllerCallback receivers, backed by a
 * native handle. The abstract class names the operations, and CppProxy implements them by calling
 * external functions with nativeRef and isRef. Construction rejects a zero handle. destroy() and
 * finalize share one atomic flag, so the native release runs no more than once whichever path
 * comes first. subscribe returns a Subscription built natively, and subscribeUnmanaged returns no
 * handle.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedIAgendaControllerEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DataRefreshedIAgendaControllerCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedIAgendaControllerCallback?)

    /**
     * Every forwarded call passes the same nativeRef and isRef, fixed at construction.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedIAgendaControllerEvent() {

        // Records whether the native release has already been triggered.
        private val destroyed: AtomicBoolean

        init {
            this.destroyed = AtomicBoolean(false)
            // Refusing 0L here means the native calls below never receive a zero handle from this
            // class.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // An atomic swap guarantees a single nativeDestroy: if two threads call destroy()
            // together, exactly one sees the old false.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Called by the JVM collector; after an earlier destroy() it finds the flag set and skips
        // the release.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIAgendaControllerEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            // The answer is computed entirely on the native side for this handle.
            return this@CppProxy.native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedIAgendaControllerCallback?): Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIAgendaControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.DataRefreshedIAgendaControllerCallback)" )
            this.destroyed.get()
            // The callback object, possibly null, is handed unchanged to native code, which
            // produces the returned Subscription.
            return this@CppProxy.native_subscribe(nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedIAgendaControllerCallback?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIAgendaControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.DataRefreshedIAgendaControllerCallback)" )
            this.destroyed.get()
            // Unlike subscribe, nothing is returned to the caller here.
            return this@CppProxy.native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // Bound to native code; all four receive the proxy's handle and flag.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedIAgendaControllerCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedIAgendaControllerCallback?)
    }
}
