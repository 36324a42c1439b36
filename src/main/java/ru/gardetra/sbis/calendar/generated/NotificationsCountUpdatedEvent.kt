/*
 * Lets callers check whether a native count event has subscribers and attach
 * NotificationsCountUpdatedCallback handlers that receive an Int count. CppProxy passes its stored
 * native handle with each call to an external function, and hands that handle to nativeDestroy at
 * most once, from destroy or finalize.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

public abstract class NotificationsCountUpdatedEvent internal constructor() {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(callback: NotificationsCountUpdatedCallback?): Subscription

    /**
     * Same as subscribe, but no Subscription object comes back to the caller.
     */
    public abstract fun subscribeUnmanaged(callback: NotificationsCountUpdatedCallback?): Unit

    public companion object

    class CppProxy(
        private var nativeRef: Long,
    ) : NotificationsCountUpdatedEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle fails construction, so the external functions only ever see nonzero
            // handles.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        public override fun subscribe(callback: NotificationsCountUpdatedCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, callback)
        }
        private external fun native_subscribe(_nativeRef: Long,
            callback: NotificationsCountUpdatedCallback?): Subscription

        public override fun subscribeUnmanaged(callback: NotificationsCountUpdatedCallback?): Unit {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, callback)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long,
            callback: NotificationsCountUpdatedCallback?): Unit

        fun destroy() {
            // Of any number of calls, including concurrent ones, only the first flips the flag and
            // reaches nativeDestroy.
            if (destroyed.compareAndSet(false,true))
                nativeDestroy(nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Lets garbage collection reach nativeDestroy when destroy was never called explicitly.
         */
        fun finalize() {
            destroy()
        }
    }
}
