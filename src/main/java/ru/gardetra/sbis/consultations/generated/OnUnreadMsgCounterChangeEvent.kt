/*
 * Bridges a native event about changes to the unread message counter. The abstract members define
 * subscribing with or without a returned Subscription and checking for subscribers, and CppProxy
 * implements each of them with an external function. Every call carries the proxy's nativeRef and
 * isRef. The proxy's lifetime rests on an AtomicBoolean, which lets the native object be destroyed
 * only once, whether that happens explicitly or during finalization.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Keep is needed because the external functions are linked by JNI using names that shrinking would
 * otherwise change.
 */
@Keep
abstract class OnUnreadMsgCounterChangeEvent {
    /**
     * Result is the Subscription that the native event returns for cb; the parameter is nullable.
     */
    abstract fun subscribe(cb: OnUnreadMsgCounterChangeCallback?): Subscription

    /**
     * Registers cb with no return value, so this call provides no Subscription to keep.
     */
    abstract fun subscribeUnmanaged(cb: OnUnreadMsgCounterChangeCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnUnreadMsgCounterChangeEvent() {

        /**
         * Tracks whether nativeDestroy has already run for this proxy.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Stops construction with a zero handle, so later native calls never receive zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

        fun destroy() {
            // Atomically reads the old state and marks the proxy destroyed. A false result means
            // this call is the first and must free the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Gives the collector a path to free the native object; the flag makes a call after
         * destroy a no-op.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnUnreadMsgCounterChangeCallback?): Subscription {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnUnreadMsgCounterChangeEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.consultations.generated.OnUnreadMsgCounterChangeCallback)"
            )
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnUnreadMsgCounterChangeCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: OnUnreadMsgCounterChangeCallback?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnUnreadMsgCounterChangeEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.consultations.generated.OnUnreadMsgCounterChangeCallback)"
            )
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnUnreadMsgCounterChangeCallback?
        ): Unit

        /**
         * Delegates completely to the native event and returns its Boolean unchanged.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnUnreadMsgCounterChangeEvent${'$'}CppProxy.hasSubscriptions()"
            )
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
