/*
 * Lets callers check whether a native event has subscribers and attach NotificationCallback
 * handlers to it. CppProxy passes its stored native handle with each call to an external function,
 * and hands that handle to nativeDestroy at most once, from destroy or finalize.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

public abstract class NotificationEvent internal constructor() {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(callback: NotificationCallback?): Subscription

    /**
     * Unlike subscribe, hands no Subscription back to the caller.
     */
    public abstract fun subscribeUnmanaged(callback: NotificationCallback?): Unit

    public companion object

    class CppProxy(
        private var nativeRef: Long,
    ) : NotificationEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every external call receives a nonzero one.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        public override fun subscribe(callback: NotificationCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, callback)
        }
        private external fun native_subscribe(_nativeRef: Long, callback: NotificationCallback?): Subscription

        public override fun subscribeUnmanaged(callback: NotificationCallback?): Unit {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, callback)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: NotificationCallback?): Unit

        fun destroy() {
            // compareAndSet lets only the first of repeated or concurrent calls reach
            // nativeDestroy.
            if (destroyed.compareAndSet(false,true))
                nativeDestroy(nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * The garbage collector calls this on finalization; it does nothing if destroy already
         * ran.
         */
        fun finalize() {
            destroy()
        }
    }
}
