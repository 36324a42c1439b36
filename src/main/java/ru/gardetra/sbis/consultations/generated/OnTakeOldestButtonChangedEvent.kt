/*
 * Connects Kotlin callers to a native event that signals when the take-from-queue button's
 * visibility changes. The abstract operations are implemented by CppProxy, which routes each one
 * to a JNI function, passing its nativeRef and isRef. Each operation calls
 * Instrumentator.invokeSteps with its own signature before crossing into native code. Construction
 * requires a nonzero handle, and destroy or finalize frees it, with only the first of these calls
 * taking effect.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/*
 * Уведомление об изменении видимости кнопки взятия в работу из очереди
 */
@Keep
abstract class OnTakeOldestButtonChangedEvent {
    /**
     * Registers cb on the native event and gives back the Subscription created there; a null cb is
     * passed on as is.
     */
    abstract fun subscribe(cb: OnTakeOldestButtonChangedCallback?): Subscription

    /**
     * Registers cb without returning a Subscription to the caller.
     */
    abstract fun subscribeUnmanaged(cb: OnTakeOldestButtonChangedCallback?)

    /**
     * True or false as determined by the native event's own subscription list.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * The handle and flag supplied here are the only state passed into the native functions.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        OnTakeOldestButtonChangedEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero nativeRef is refused, so methods on a constructed proxy always receive a
            // nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet(true) returns the previous value. Only a caller that finds false performs
            // the release, so repeated or concurrent calls free the native object once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Called by the garbage collector; it delegates to destroy, whose flag guards against a
         * second release.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnTakeOldestButtonChangedCallback?): Subscription {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnTakeOldestButtonChangedEvent" +
                    "\$CppProxy.subscribe(ru.gardetra.sbis.consultations.generated.OnTakeOldestButtonChangedCallback)"
            )
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnTakeOldestButtonChangedCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: OnTakeOldestButtonChangedCallback?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnTakeOldestButtonChangedEvent" +
                    "\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.consultations.generated.OnTakeOldestButtonChangedCallback)"
            )
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        /**
         * Takes the same handle, flag and callback as native_subscribe, but declares Unit as its
         * result.
         */
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnTakeOldestButtonChangedCallback?
        ): Unit

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnTakeOldestButtonChangedEvent" +
                    "\$CppProxy.hasSubscriptions()"
            )
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
